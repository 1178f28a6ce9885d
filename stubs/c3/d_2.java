// Stand-in for Compose UI's DensityKt (Density(density, fontScale)), obfuscated as c3.d_2.
package c3;

/**
 * Density built from pixels per dp and a font scale; Impl keeps both and is compared, hashed and
 * printed by these two values.
 */
public final class d_2 {
    private d_2() {
    }

    /** A density of the given pixels per dp and font scale. */
    static final class Impl implements c_2 {
        private final float density;
        private final float fontScale;

        Impl(float density, float fontScale) {
            this.density = density;
            this.fontScale = fontScale;
        }

        @Override
        public float c() {
            return density;
        }

        @Override
        public float o() {
            return fontScale;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Impl && Float.compare(((Impl) other).density, density) == 0
                    && Float.compare(((Impl) other).fontScale, fontScale) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
        }

        @Override
        public String toString() {
            return "DensityImpl(density=" + density + ", fontScale=" + fontScale + ")";
        }
    }

    /** Density(density, fontScale). */
    public static c_2 a(float density, float fontScale) {
        return new Impl(density, fontScale);
    }
}
