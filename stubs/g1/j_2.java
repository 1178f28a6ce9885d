// Stand-in for Compose UI's BiasAlignment, obfuscated as g1.j_2.
package g1;

/** A two-dimensional alignment by bias: -1 start/top, 0 centre, 1 end/bottom. */
public final class j_2 implements d_2 {
    final float horizontalBias;
    final float verticalBias;

    j_2(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** BiasAlignment.Horizontal. */
    public static final class Horizontal implements h_2 {
        /**
         * Unlike Compose's BiasAlignment.Horizontal, this class has no align method, so it cannot
         * place content by its bias.
         */
        final float bias;

        Horizontal(float bias) {
            this.bias = bias;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Horizontal && ((Horizontal) other).bias == bias;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(bias);
        }

        @Override
        public String toString() {
            return "Horizontal(bias=" + bias + ")";
        }
    }

    /** BiasAlignment.Vertical. */
    public static final class Vertical implements i {
        final float bias;

        Vertical(float bias) {
            this.bias = bias;
        }

        @Override
        public int a(int size, int space) {
            return Math.round((space - size) / 2.0F * (1 + bias));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Vertical && ((Vertical) other).bias == bias;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(bias);
        }

        @Override
        public String toString() {
            return "Vertical(bias=" + bias + ")";
        }
    }

    /**
     * Unlike Compose's BiasAlignment.align, which returns an IntOffset built from both biases,
     * this returns only the horizontal offset, and verticalBias never enters it.
     */
    @Override
    public int a(int size, int space, c3.m_2 layoutDirection) {
        float bias = layoutDirection == c3.m_2.Ltr ? horizontalBias : -horizontalBias;
        return Math.round((space - size) / 2.0F * (1 + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && ((j_2) other).horizontalBias == horizontalBias
                && ((j_2) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}
