// Stand-in for AndroidX profileinstaller's profile format versions per SDK level, named app.garmin.charts.ArraysKt.
package app.garmin.charts;

public final class ArraysKt {
    public static final byte[] forSdk31 = {'0', '1', '5', 0};
    public static final byte[] forSdk28 = {'0', '1', '0', 0};
    public static final byte[] forSdk27 = {'0', '0', '5', 0};
    public static final byte[] forSdk26 = {'0', '0', '1', 0};

    private ArraysKt() {
    }
}
