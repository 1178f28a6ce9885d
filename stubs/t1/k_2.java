// Stand-in for Compose UI graphics' PathNode.CurveTo, obfuscated as t1.k_2: one parsed path command and its numbers.
package t1;

public final class k_2 {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public k_2(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }
}
