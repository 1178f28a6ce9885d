// Stand-in for Compose foundation's TextAutoSize.StepBased, obfuscated as e0.k_2.
package e0;

/** The font sizes text may shrink through (packed TextUnits); the stand-in doesn't measure, so the largest is used. */
public final class k_2 {
    public final long minFontSize;
    public final long maxFontSize;
    public final long stepSize;

    public k_2(long minFontSize, long maxFontSize, long stepSize) {
        this.minFontSize = minFontSize;
        this.maxFontSize = maxFontSize;
        this.stepSize = stepSize;
    }
}
