// Stand-in for Compose UI graphics' PathNode.HorizontalTo, obfuscated as t1.l_2: one parsed path command and its numbers.
package t1;

public final class l_2 {
    public final float x;

    public l_2(float x) {
        this.x = x;
    }
}
