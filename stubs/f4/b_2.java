// Stand-in for AndroidX DataStore's MutablePreferences, obfuscated as f4.b_2 (e = set).
package f4;

import app.prefs.ConfigBuilder;
import app.prefs.ConfigKey;
import java.util.Map;

public final class b_2 extends ConfigBuilder {

    public b_2() {
    }

    public b_2(Map<String, Object> values) {
        super(values);
    }

    /** set(key, value). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void e(ConfigKey key, Object value) {
        set(key, value);
    }

    /** remove(key). */
    public void d(ConfigKey key) {
        remove(key);
    }
}
