// Stand-in for AndroidX profileinstaller's DiagnosticsCallback, named app.garmin.charts.Density.
package app.garmin.charts;

public interface Density {
    /** An asset could not be opened because it is stored compressed. */
    void onCompressedAsset();
}
