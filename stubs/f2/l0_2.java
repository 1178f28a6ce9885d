// Stand-in for Compose UI's LayoutNodeDrawScope, obfuscated as f2.l0_2.
package f2;

/** The draw scope given to draw modifiers: a density, a layout direction and the canvas draw scope. */
public abstract class l0_2 implements c3.c_2, p1.d_2 {
    /** canvasDrawScope. */
    public p1.b_2 d;

    /** drawContent: draws what lies under this modifier. */
    public abstract void a();

    public abstract c3.m_2 getLayoutDirection();
}
