// Stand-in for Compose UI graphics' PathNode.MoveTo, obfuscated as t1.n_2: one parsed path command and its numbers.
package t1;

public final class n_2 {
    public final float x;
    public final float y;

    public n_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
