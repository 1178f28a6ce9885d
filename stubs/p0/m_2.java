// Stand-in for Compose foundation's text field decoration provider, obfuscated as p0.m_2.
package p0;

public interface m_2 {
    /** provideOffset: where the handle points, an offset packed as float bits. */
    long a();
}
