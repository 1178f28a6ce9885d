// Stand-in for AndroidX SavedStateHandle, obfuscated as androidx.lifecycle.q0_2 (a = live data by key, b = the values).
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class q0_2 {
    /** Live data handed out per key. */
    public final LinkedHashMap<String, Object> a = new LinkedHashMap<>();
    /** The saved values. */
    public final b1_2 b;

    public q0_2() {
        this.b = new b1_2(new LinkedHashMap<>());
    }
}
