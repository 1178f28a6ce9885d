// Stand-in for Compose foundation's text field min size cache, obfuscated as app.flow.q2_2.
package app.flow;

public final class q2_2 {
    public c3.m_2 a;
    public c3.c_2 b;
    public u2.d_2 c;
    public q2.p0_2 d;
    public Object e;
    /** The min size (packed IntSize). */
    public long f;
}
