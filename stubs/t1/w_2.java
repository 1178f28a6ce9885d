// Stand-in for Compose UI graphics' PathNode.RelativeQuadTo, obfuscated as t1.w_2: one parsed path command and its numbers.
package t1;

public final class w_2 {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public w_2(float dx1, float dy1, float dx2, float dy2) {
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }
}
