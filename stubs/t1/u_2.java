// Stand-in for Compose UI graphics' PathNode.RelativeLineTo, obfuscated as t1.u_2: one parsed path command and its numbers.
package t1;

public final class u_2 {
    public final float dx;
    public final float dy;

    public u_2(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
