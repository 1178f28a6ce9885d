// Stand-in for AndroidX OnBackPressedCallback, obfuscated as app.dispatch3.a0_2 (a = enabled, b = cancellables,
// c = enabled-changed listener; b() = handleOnBackPressed).
package app.dispatch3;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class a0_2 {
    /** Whether the callback takes back presses. */
    public boolean a;
    /** Removes the callback from every dispatcher it was added to. */
    public final CopyOnWriteArrayList<c.d_2> b = new CopyOnWriteArrayList<>();
    /** Told when a changes. */
    public m8.l_2 c;

    public a0_2(boolean enabled) {
        this.a = enabled;
    }

    /** handleOnBackPressed. */
    public abstract void b();
}
