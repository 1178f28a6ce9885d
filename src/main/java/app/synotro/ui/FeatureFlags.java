/*
 * Answers boolean flag lookups by key from the overrides map, and uses the constructor's
 * defaultValue for keys with no stored override.
 */
package app.synotro.ui;

public final class FeatureFlags {
    public final boolean defaultValue;
    public final e1.z_2 overrides;
    public final e1.z_2 snapshot;

    public FeatureFlags(boolean defaultValue) {
        this.defaultValue = defaultValue;
        this.overrides = new e1.z_2();
        this.snapshot = new e1.z_2();
    }

    // falls back to the default when no override is set
    public final boolean isEnabled(String key) {
        // The cast requires any value stored under a flag key to be a Boolean.
        Boolean bool = (Boolean)this.overrides.get(key);
        if (bool != null) {
            return ((boolean)bool);
        }
        return this.defaultValue;
    }
}
