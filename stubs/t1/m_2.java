// Stand-in for Compose UI graphics' PathNode.LineTo, obfuscated as t1.m_2: one parsed path command and its numbers.
package t1;

public final class m_2 {
    public final float x;
    public final float y;

    public m_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
