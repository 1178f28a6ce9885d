// Stand-in for Compose foundation's BringIntoViewSpec for TV devices (pivot focus).
package w;

public final class TvDefaults {
    public static final TvDefaults STANDARD = new TvDefaults();

    private TvDefaults() {
    }
}
