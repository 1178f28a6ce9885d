// Stand-in for Compose UI's IntrinsicMeasureScope, obfuscated as d2.r_2.
package d2;

public interface r_2 extends c3.c_2 {
    c3.m_2 getLayoutDirection();
}
