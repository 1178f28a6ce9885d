// Stand-in for Compose UI graphics' PathNode.RelativeVerticalTo, obfuscated as t1.z_2: one parsed path command and its numbers.
package t1;

public final class z_2 {
    public final float dy;

    public z_2(float dy) {
        this.dy = dy;
    }
}
