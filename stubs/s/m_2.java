// Stand-in for Compose animation-core's AnimationVector2D, obfuscated as s.m_2.
package s;

public final class m_2 {
    /**
     * These fields are final here, while Compose's v1 and v2 can be reassigned inside its library.
     */
    public final float a;
    public final float b;

    public m_2(float v1, float v2) {
        this.a = v1;
        this.b = v2;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m_2 o && o.a == a && o.b == b;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Float.hashCode(b);
    }

    @Override
    public String toString() {
        return "AnimationVector2D: v1 = " + a + ", v2 = " + b;
    }
}
