// Stand-in for an R8-merged holder obfuscated as a7.e_2 (int kind; kind 12 wraps an AndroidX DataStore in e, kind 17
// Google datatransport's CCT backend).
package a7;

public final class e_2 {
    public final int kind;
    public final Object e;

    public e_2(int kind, Object e) {
        this.kind = kind;
        this.e = e;
    }

    /**
     * The CCT backend's send (kind 17, around the h5.c_2 backend): posts the batch in request (an
     * androidx.lifecycle.z0_2: e = endpoint, f = batch, g = API key). No endpoint of Google's transport is
     * reachable from here, so the send fails as an IOException, which the uploader counts as a transient
     * error and retries later.
     */
    public h5.b_2 h(Object request) throws java.io.IOException {
        throw new java.io.IOException("The telemetry endpoint is not reachable here");
    }

    /**
     * updateData of the data store this holder wraps (kind 12, around the holder of the c4.f0_2
     * store): the suspend transform runs on the current preferences and what it answers is stored.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object b(Object transform) throws InterruptedException {
        c4.f0_2 store = (c4.f0_2) ((e_2) e).e;
        f4.b_2 current = store.getData().getValue();
        Object next = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ((kotlin.jvm.functions.Function2) transform).invoke(current, continuation));
        java.util.Map<String, Object> values = ((app.prefs.ConfigBuilder) next).asMap();
        return store.update(prefs -> {
            for (String name : new java.util.ArrayList<>(prefs.asMap().keySet())) {
                if (!values.containsKey(name)) {
                    prefs.remove(new app.prefs.ConfigKey<>(name));
                }
            }
            for (java.util.Map.Entry<String, Object> entry : values.entrySet()) {
                prefs.e(new app.prefs.ConfigKey<>(entry.getKey()), entry.getValue());
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
