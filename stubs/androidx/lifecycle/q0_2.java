// Stand-in for AndroidX SavedStateHandle, obfuscated as androidx.lifecycle.q0_2: the saved values by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class q0_2 {
    /** Live data handed out per key. */
    public final LinkedHashMap<String, Object> a = new LinkedHashMap<>();
    /** The saved values. */
    public final Values b;

    public q0_2() {
        this.b = new Values(new LinkedHashMap<>());
    }

    /** The saved values of a handle. */
    public static final class Values {
        public final LinkedHashMap<String, Object> values;

        Values(LinkedHashMap<String, Object> values) {
            this.values = values;
        }

        /** set(key, value). */
        public void n(Object value, String key) {
            values.put(key, value);
        }
    }
}
