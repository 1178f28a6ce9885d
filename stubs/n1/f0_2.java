// Stand-in for Compose UI graphics' RectangleShape, obfuscated as n1.f0_2.
package n1;

public final class f0_2 implements k0_2 {
    @Override
    public g0_2 a(long size, c3.m_2 layoutDirection, c3.c_2 density) {
        return new c0_2(0.0f, 0.0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
