/*
 * Reads the saved "mode" integer from SharedPreferences once at construction, finds the DepthKind
 * whose code matches and hands that, or null, to y8.h0_2.b to build the stored mode.
 */
package app.marine;

import android.content.SharedPreferences;

import java.util.Iterator;

public final class ModeLoader {
    public final y8.s0_2 mode;
    public final SharedPreferences prefs;

    public ModeLoader(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
        Object m;
        if (sharedPreferences != null) {
            try {
                m = Integer.valueOf(sharedPreferences.getInt("mode", 0));
            } catch (Throwable th) {
                m = g6.ye.a(th);
            }
        } else {
            m = null;
        }
        Object obj = m instanceof y7.h_2 ? null : m;
        DepthKind.Companion.getClass();
        Iterator it = DepthKind.all.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            int code = ((DepthKind) next).code;
            // A null preferences object, a getInt failure or an unmatched code ends the search
            // with null; a missing key reads as 0 and so picks a DepthKind with code 0 if one
            // exists.
            if (obj != null && code == ((Number) obj).intValue()) {
                obj = next;
                break;
            }
        }
        this.mode = y8.h0_2.b((DepthKind) obj);
    }
}
