// Stand-in for Compose UI's Density, obfuscated as c3.c_2.
package c3;

/** Pixel density and font scale, with the conversions between dp, sp and pixels. */
public interface c_2 extends units.Density, units.DensityInfo, unit.Density2 {
    /** density: pixels per dp. */
    float c();

    /** fontScale. */
    float o();

    /** TextUnit.toDp: sp scaled by the font scale. */
    default float K(long textUnit) {
        if ((textUnit & 0xff00000000L) != 0x100000000L) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return o.c(textUnit) * o();
    }

    /** Dp.roundToPx: Infinity stays Constraints.Infinity. */
    default int O(float dp) {
        float px = dp * c();
        return Float.isInfinite(px) ? a_2.INFINITY : Math.round(px);
    }

    @Override
    default float density() {
        return c();
    }

    @Override
    default float fontScale() {
        return o();
    }

    @Override
    default float scale() {
        return o();
    }

    /** TextUnit.toPx: sp through the font scale and density. */
    @Override
    default float toPx(long textUnit) {
        return K(textUnit) * c();
    }

    /** Float.toSp: pixels to sp. */
    @Override
    default long toUnit(float px) {
        return 0x100000000L | (Float.floatToRawIntBits(px / (o() * c())) & 0xffffffffL);
    }

    /** Int.toDp. */
    default float v0(int px) {
        return px / c();
    }
}
