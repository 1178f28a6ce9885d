// Stand-in for Compose UI's LayoutDirection, obfuscated as c3.m_2.
package c3;

public enum m_2 {
    Ltr,
    Rtl
}
