// Stand-in for Compose foundation's text field decoration provider, obfuscated as p0.m_2.
package p0;

public interface m_2 {
}
