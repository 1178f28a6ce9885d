// Stand-in for Compose UI graphics' PathNode.RelativeReflectiveQuadTo, obfuscated as t1.y_2: one parsed path command and its numbers.
package t1;

public final class y_2 {
    public final float dx;
    public final float dy;

    public y_2(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
