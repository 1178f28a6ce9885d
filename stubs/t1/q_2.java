// Stand-in for Compose UI graphics' PathNode.ReflectiveQuadTo, obfuscated as t1.q_2: one parsed path command and its numbers.
package t1;

public final class q_2 {
    public final float x;
    public final float y;

    public q_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
