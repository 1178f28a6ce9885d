/*
 * Seeded pseudo-random generator: each call advances the seed by a fixed step and mixes it with
 * xor-shifts and multiplies, so equal seeds give equal sequences.
 */
package app.marine;

public final class RandomSource {
    public long seed;

    public RandomSource(long seed) {
        this.seed = seed;
    }

    public final double nextInRange(double lo, double hi) {
        long seedNext = this.seed + -7046029254386353131L;
        this.seed = seedNext;
        long seedMixed = (seedNext ^ (seedNext >>> 30)) * -4658895280553007687L;
        long seedMixed2 = (seedMixed ^ (seedMixed >>> 27)) * -7723592293110705685L;
        // >>> 11 keeps the top 53 bits as a non-negative value, scaled by INV_53 and passed with
        // lo and hi to o4.a_2.a.
        return o4.a_2.a(hi, lo, ((double) ((seedMixed2 ^ (seedMixed2 >>> 31)) >>> 11)) * INV_53, lo);
    }

    private static final double INV_53 = 1.1102230246251565E-16;
}
