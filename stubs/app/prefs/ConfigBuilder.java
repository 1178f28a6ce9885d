// Stand-in for AndroidX DataStore's MutablePreferences, named app.prefs.ConfigBuilder: the values by key.
package app.prefs;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigBuilder extends app.config.ConfigBuilder {
    private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public ConfigBuilder() {
    }

    public ConfigBuilder(Map<String, Object> values) {
        this.values.putAll(values);
    }

    /**
     * Unlike DataStore's MutablePreferences, which throws once frozen, nothing here freezes, so
     * set and remove always apply.
     */
    public final <T> void set(ConfigKey<T> key, T value) {
        if (value == null) {
            values.remove(key.name);
        } else {
            values.put(key.name, value);
        }
    }

    public final void remove(ConfigKey<?> key) {
        values.remove(key.name);
    }

    /** The values by key name, read-only. */
    public final Map<String, Object> asMap() {
        return Collections.unmodifiableMap(values);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigBuilder && ((ConfigBuilder) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
