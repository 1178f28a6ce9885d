// Stand-in for a Compose UI/foundation class, obfuscated as j0.m_2.
package j0;

public class m_2 {
}
