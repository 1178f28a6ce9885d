// Stand-in for kotlin.ranges.IntRange, obfuscated as r8.d_2.
package r8;

public final class d_2 extends b_2 {
    public d_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public String toString() {
        return d + ".." + e;
    }
}
