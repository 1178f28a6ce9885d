package app.marine;

/**
 * Holds an int count, a double value and a unit kept as a no-argument Kotlin function.
 */
public final class Measurement {
    public final int count;
    public final double value;
    public final kotlin.jvm.functions.Function0 unit;

    public Measurement(int count, double value, kotlin.jvm.functions.Function0 unit) {
        this.count = count;
        this.value = value;
        this.unit = unit;
    }
}
