// Stand-in for AndroidX lifecycle's static helpers, obfuscated as androidx.lifecycle.t0_2: the owners a view tree
// carries (ViewTreeLifecycleOwner, ViewTreeViewModelStoreOwner) and an owner's lifecycleScope.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;
import java.util.Map;
import java.util.WeakHashMap;

public final class t0_2 {
    private static final Map<View, LifecycleOwner> LIFECYCLE_OWNERS = new WeakHashMap<>();
    private static final Map<View, g1_2> STORE_OWNERS = new WeakHashMap<>();
    /** The creation-extras key under which a factory finds the view model's key. */
    public static final Object d = new Object();

    private t0_2() {
    }

    /**
     * Reattaches a cached model's saved state to the registry and lifecycle (attachHandleIfNeeded). The stand-in's
     * models carry no saved-state handle, so there is nothing to attach.
     */
    public static void a(a1_2 model, Object registry, p_2 lifecycle) {
    }

    /** The lifecycle owner set on the view or its nearest parent, or null. */
    public static LifecycleOwner e(View view) {
        return find(LIFECYCLE_OWNERS, view);
    }

    /** The view model store owner set on the view or its nearest parent, or null. */
    public static g1_2 f(View view) {
        return find(STORE_OWNERS, view);
    }

    /** The owner's lifecycleScope: cancelled when its lifecycle is destroyed. */
    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Sets (or with null clears) the view's lifecycle owner. */
    public static void i(View view, LifecycleOwner owner) {
        synchronized (LIFECYCLE_OWNERS) {
            if (owner == null) {
                LIFECYCLE_OWNERS.remove(view);
            } else {
                LIFECYCLE_OWNERS.put(view, owner);
            }
        }
    }

    /** Sets the view's view model store owner. */
    public static void j(View view, g1_2 owner) {
        synchronized (STORE_OWNERS) {
            STORE_OWNERS.put(view, owner);
        }
    }

    private static <T> T find(Map<View, T> owners, View view) {
        synchronized (owners) {
            Object current = view;
            while (current instanceof View) {
                T owner = owners.get(current);
                if (owner != null) {
                    return owner;
                }
                ViewParent parent = ((View) current).getParent();
                current = parent;
            }
            return null;
        }
    }

    /** The key under which an owner's store keeps its saved-state handles model. */
    private static final String HANDLES_KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

    /** The owner's saved-state handles model (savedStateHandlesVM), made in its store on first use. */
    public static HandlesModel h(g1_2 owner) {
        f1_2 store = owner.getViewModelStore();
        a1_2 model = store.a.get(HANDLES_KEY);
        if (!(model instanceof HandlesModel)) {
            model = new HandlesModel();
            store.a.put(HANDLES_KEY, model);
        }
        return (HandlesModel) model;
    }

    /** Stand-in for SavedStateHandlesVM: the saved-state handles of one owner, by model key. */
    public static final class HandlesModel extends a1_2 {
        public final Map<String, q0_2> handles = new java.util.LinkedHashMap<>();
    }
}
