// Stand-in for Compose UI graphics' PathNode.RelativeHorizontalTo, obfuscated as t1.t_2: one parsed path command and its numbers.
package t1;

public final class t_2 {
    public final float dx;

    public t_2(float dx) {
        this.dx = dx;
    }
}
