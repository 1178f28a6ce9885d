// Stand-in for AndroidX ViewModelStore, obfuscated as androidx.lifecycle.f1_2: the models by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class f1_2 {
    /** The models by key. */
    public final LinkedHashMap<String, a1_2> a = new LinkedHashMap<>();

    /** Clears every model and empties the store. */
    public final void a() {
        for (a1_2 model : a.values()) {
            model.a();
        }
        a.clear();
    }
}
