// Stand-in for Compose UI text's TextGeometricTransform (scale x, skew x), obfuscated as b3.p_2.
package b3;

public final class p_2 {
    public p_2(float scaleX, float skewX) {
    }
}
