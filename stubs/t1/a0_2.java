// Stand-in for Compose UI graphics' PathNode.VerticalTo, obfuscated as t1.a0_2: one parsed path command and its numbers.
package t1;

public final class a0_2 {
    public final float y;

    public a0_2(float y) {
        this.y = y;
    }
}
