// Stand-in for AndroidX savedstate's ViewTreeSavedStateRegistryOwner, obfuscated as app.support.rc: the saved-state
// owner a view tree carries.
package app.support;

import android.view.View;
import android.view.ViewParent;
import java.util.Map;
import java.util.WeakHashMap;

public final class rc {
    private static final Map<View, Object> OWNERS = new WeakHashMap<>();

    private rc() {
    }

    /** The owner set on the view or its nearest parent, or null. */
    public static Object a(View view) {
        synchronized (OWNERS) {
            Object current = view;
            while (current instanceof View) {
                Object owner = OWNERS.get(current);
                if (owner != null) {
                    return owner;
                }
                ViewParent parent = ((View) current).getParent();
                current = parent;
            }
            return null;
        }
    }

    /** Sets the view's saved-state owner. */
    public static void b(View view, Object owner) {
        synchronized (OWNERS) {
            OWNERS.put(view, owner);
        }
    }
}
