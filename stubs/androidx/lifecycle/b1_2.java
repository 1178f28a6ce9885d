// Stand-in for an R8-merged AndroidX class, obfuscated as androidx.lifecycle.b1_2: one shape (int kind, fields d..h)
// that serves as ViewModelLazy (no-argument constructor: d = model class, e = store producer, f = factory producer,
// g = extras producer, h = the model once made), SavedStateHandle's value store (d = regular values, e = state
// providers, g = value flows), OkHttp's Request.Builder (kind 1, d = the builder) and plain five-value holders.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.MutableStateFlow;
import okhttp3.Request;
import viewmodel.Extras;
import viewmodel.MutableExtras;

public final class b1_2 {
    private static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

    public final int kind;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    /** A view model made on first use. */
    public b1_2() {
        this.kind = 0;
    }

    /** Kind 1: a request builder. */
    public b1_2(int kind) {
        this.kind = kind;
        if (kind == 1) {
            this.d = new Request.Builder();
        } else if (kind == 7) {
            // NMEA 2000 byte-order detection: hit counts per order, last counter per key, pending frames.
            java.util.HashMap<String, Integer> hits = new java.util.HashMap<>();
            hits.put("rev", 0);
            hits.put("bus", 0);
            this.e = hits;
            this.f = new java.util.HashMap<String, Integer>();
            this.h = new java.util.ArrayList<Object>();
        }
    }

    /** Five values. */
    public b1_2(Object d, Object e, Object f, Object g, Object h) {
        this.kind = 0;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /** A saved-state value store starting with these values. */
    public b1_2(LinkedHashMap<String, Object> regular) {
        this.kind = 0;
        this.d = regular;
        this.e = new LinkedHashMap<String, Object>();
        this.g = new LinkedHashMap<String, Object>();
    }

    /** The view model: taken from the store under its class's default key, or made by the factory and stored. */
    public Object getValue() {
        if (h != null) {
            return h;
        }
        Class<?> modelClass = ((ClassBasedDeclarationContainer) d).getJClass();
        f1_2 store = (f1_2) ((Function0<?>) e).invoke();
        d1_2 factory = (d1_2) ((Function0<?>) f).invoke();
        Extras extras = (Extras) ((Function0<?>) g).invoke();
        String key = DEFAULT_KEY + ":" + modelClass.getCanonicalName();
        a1_2 model = store.a.get(key);
        if (!modelClass.isInstance(model)) {
            MutableExtras withKey = new MutableExtras(extras);
            withKey.values.put(t0_2.d, key);
            model = factory.c(Reflection.getOrCreateKotlinClass(modelClass), withKey);
            a1_2 replaced = store.a.put(key, model);
            if (replaced != null) {
                replaced.a();
            }
        }
        h = model;
        return model;
    }

    /** set(key, value): the regular value, and the value flow for the key when there is one. */
    @SuppressWarnings("unchecked")
    public void n(Object value, String key) {
        ((LinkedHashMap<String, Object>) d).put(key, value);
        Object flow = ((LinkedHashMap<String, Object>) g).get(key);
        if (flow instanceof MutableStateFlow) {
            ((MutableStateFlow<Object>) flow).setValue(value);
        }
    }

    /** url. */
    public void o(String url) {
        ((Request.Builder) d).url(url);
    }

    /** header(name, value). */
    public void k(String name, String value) {
        ((Request.Builder) d).header(name, value);
    }

    /** build. */
    public Request f() {
        return ((Request.Builder) d).build();
    }
}
