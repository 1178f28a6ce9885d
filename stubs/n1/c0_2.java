// Stand-in for Compose UI graphics' Outline.Rectangle, obfuscated as n1.c0_2.
package n1;

public final class c0_2 extends g0_2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public c0_2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
