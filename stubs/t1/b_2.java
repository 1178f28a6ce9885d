// Stand-in for Compose UI graphics' fast float parser tables, obfuscated as t1.b_2 (a = 1e0..1e10 as floats,
// b = the normalized 64-bit mantissas of 10^q for q = -325..308, at index q + 325).
package t1;

import java.math.BigInteger;

public final class b_2 {
    public static final float[] a = {1e0f, 1e1f, 1e2f, 1e3f, 1e4f, 1e5f, 1e6f, 1e7f, 1e8f, 1e9f, 1e10f};
    public static final long[] b = new long[634];

    static {
        BigInteger ten = BigInteger.TEN;
        for (int q = -325; q <= 308; q++) {
            BigInteger mantissa;
            if (q >= 0) {
                BigInteger power = ten.pow(q);
                int shift = power.bitLength() - 64;
                mantissa = shift >= 0 ? power.shiftRight(shift) : power.shiftLeft(-shift);
            } else {
                // 2^k / 10^-q with k chosen so that the quotient has 64 bits, rounded up.
                BigInteger power = ten.pow(-q);
                int k = power.bitLength() + 63;
                BigInteger[] division = BigInteger.ONE.shiftLeft(k).divideAndRemainder(power);
                mantissa = division[0];
                if (mantissa.bitLength() < 64) {
                    division = BigInteger.ONE.shiftLeft(k + 1).divideAndRemainder(power);
                    mantissa = division[0];
                }
                if (division[1].signum() != 0) {
                    mantissa = mantissa.add(BigInteger.ONE);
                }
            }
            b[q + 325] = mantissa.longValue();
        }
    }

    private b_2() {
    }
}
