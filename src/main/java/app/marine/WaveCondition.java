package app.marine;

/**
 * Sea-state level. Each level carries two string keys; {@link #localize()}
 * resolves the first one in the current language.
 */
public enum WaveCondition {
    /**
     * Two keys per level; only primaryKey is looked up here.
     */
    CALM ("core.shelter.spokoyno", "core.shelter.tikho"),
    /**
     * OK uses the same key in both slots.
     */
    OK   ("core.shelter.terpimo", "core.shelter.terpimo"),
    ROLLY("core.shelter.budet_kachat", "core.shelter.kachaet"),
    ROUGH("core.shelter.nespokoyno", "core.shelter.burno");

    public final String primaryKey, secondaryKey;

    /** Label in the current {@link Strings} language. */
    public final String localize() {
        // The secondary key is never read in this class.
        return Strings.getString(primaryKey, new Object[0]);
    }

    WaveCondition(String primaryKey, String secondaryKey) {
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }
}
