// Stand-in for Compose UI graphics' PathNode.RelativeMoveTo, obfuscated as t1.v_2: one parsed path command and its numbers.
package t1;

public final class v_2 {
    public final float dx;
    public final float dy;

    public v_2(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
