// Stand-in for AndroidX ActivityResultRegistry, obfuscated as f.h_2 (a = key by request code, b = request code by
// key, d = launched keys, e = callback and contract by key, f = parsed results waiting for a callback, g = raw results
// waiting for a callback; a(...) = dispatchResult, c(...) = onLaunch).
package f;

import android.content.Intent;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class h_2 {
    private static final int FIRST_REQUEST_CODE = 0x4000;
    private static final String RESULT_CODE = "resultCode";
    private static final String RESULT_DATA = "data";

    public final LinkedHashMap<Integer, String> a = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> b = new LinkedHashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final LinkedHashMap<String, e_2> e = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> f = new LinkedHashMap<>();
    public final Bundle g = new Bundle();

    /** onLaunch: starts what the contract asks for, under the request code. */
    public abstract void c(int requestCode, g.b_2 contract, Object input);

    /** register: the launcher for the key; a result that came while nobody listened goes to the callback now. */
    @SuppressWarnings("unchecked")
    public final g_2 register(String key, g.b_2 contract, b_2<?> callback) {
        Integer requestCode = b.get(key);
        if (requestCode == null) {
            requestCode = FIRST_REQUEST_CODE + b.size();
            a.put(requestCode, key);
            b.put(key, requestCode);
        }
        b_2<Object> listener = (b_2<Object>) callback;
        e.put(key, new e_2(listener, contract));
        if (f.containsKey(key)) {
            listener.a(f.remove(key));
        }
        Bundle pending = g.getBundle(key);
        if (pending != null) {
            g.remove(key);
            listener.a(contract.parseResult(pending.getInt(RESULT_CODE), pending.getParcelable(RESULT_DATA, Intent.class)));
        }
        return new g_2(this, key);
    }

    /** launch: marks the key launched and starts its contract. */
    public final void launch(String key, Object input) {
        Integer requestCode = b.get(key);
        e_2 holder = e.get(key);
        if (requestCode == null || holder == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + (holder != null ? holder.b : null) + " and input " + input + ". You must ensure the"
                    + " ActivityResultLauncher is registered before calling launch().");
        }
        d.add(key);
        try {
            c(requestCode, holder.b, input);
        } catch (RuntimeException e) {
            d.remove(key);
            throw e;
        }
    }

    /** dispatchResult: false when the request code is not one of this registry's. */
    public final boolean a(int requestCode, int resultCode, Intent data) {
        String key = a.get(requestCode);
        if (key == null) {
            return false;
        }
        e_2 holder = e.get(key);
        if (holder != null && holder.a != null && d.remove(key)) {
            holder.a.a(holder.b.parseResult(resultCode, data));
        } else {
            f.remove(key);
            Bundle pending = new Bundle();
            pending.putInt(RESULT_CODE, resultCode);
            pending.putParcelable(RESULT_DATA, data);
            g.putBundle(key, pending);
        }
        return true;
    }

    /** dispatchResult with a result known without starting anything. */
    public final void deliver(int requestCode, Object result) {
        String key = a.get(requestCode);
        if (key == null) {
            return;
        }
        e_2 holder = e.get(key);
        if (holder != null && holder.a != null && d.remove(key)) {
            holder.a.a(result);
        } else {
            g.remove(key);
            f.put(key, result);
        }
    }
}
