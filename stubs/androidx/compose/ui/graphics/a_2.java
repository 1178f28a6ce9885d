// Stand-in for Compose UI's GraphicsLayerModifierKt (graphicsLayer), obfuscated as androidx.compose.ui.graphics.a_2.
package androidx.compose.ui.graphics;

/** The layer's values are kept on the modifier; the stand-in draws nothing. */
public final class a_2 {
    private a_2() {
    }

    /**
     * graphicsLayer(alpha, rotationZ, shape) with the defaults bits in mask of the library's full list:
     * 4 alpha (1), 0x100 rotationZ (0), 0x800 shape (rectangle).
     */
    public static g1.r_2 c(g1.r_2 modifier, float alpha, float rotationZ, n1.k0_2 shape, int mask) {
        return modifier.f(new LayerElement((mask & 4) != 0 ? 1.0f : alpha, (mask & 0x100) != 0 ? 0.0f : rotationZ,
                (mask & 0x800) != 0 || shape == null ? n1.g0_2.a : shape));
    }

    /** The modifier element holding the layer's values. */
    public static final class LayerElement implements g1.r_2 {
        public final float alpha;
        public final float rotationZ;
        public final n1.k0_2 shape;

        LayerElement(float alpha, float rotationZ, n1.k0_2 shape) {
            this.alpha = alpha;
            this.rotationZ = rotationZ;
            this.shape = shape;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LayerElement && ((LayerElement) other).alpha == alpha
                    && ((LayerElement) other).rotationZ == rotationZ && ((LayerElement) other).shape.equals(shape);
        }

        @Override
        public int hashCode() {
            return (Float.hashCode(alpha) * 31 + Float.hashCode(rotationZ)) * 31 + shape.hashCode();
        }
    }
}
