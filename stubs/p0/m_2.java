// Stand-in for a Compose UI/foundation class, obfuscated as p0.m_2.
package p0;

public class m_2 {
}
