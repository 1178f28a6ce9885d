// Stand-in for kotlin.random.Random.Default under the name app.random.Randoms.
package app.random;

public final class Randoms {
    /** Random.Default. */
    public static final RandomSource DEFAULT = new RandomSource() {
        @Override
        public int nextBits(int bitCount) {
            return kotlin.random.Random.Default.nextBits(bitCount);
        }
    };

    private Randoms() {
    }
}
