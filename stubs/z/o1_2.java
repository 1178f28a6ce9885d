// Stand-in for Compose foundation's WindowInsetsHolder, obfuscated as z.o1_2.
package z;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/** The window insets of one view, kept up to date by a listener set on the view. */
public final class o1_2 {
    /** The holder of each view. */
    public static final WeakHashMap<View, o1_2> v = new WeakHashMap<>();

    /** systemBars. */
    public final k1_2 k = new k1_2(WindowInsets.Type.systemBars(), "systemBars");
    /** How many compositions use this holder. */
    public int t;
    public final o0_2 u = new o0_2(this);

    /** The holder of the composition's view; the first user sets the listener on the view. */
    static o1_2 current(u0.p_2 composer) {
        View view = (View) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f);
        o1_2 holder;
        synchronized (v) {
            holder = v.computeIfAbsent(view, unused -> new o1_2());
        }
        if (holder.t == 0) {
            view.setOnApplyWindowInsetsListener(holder.u);
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            }
        }
        holder.t++;
        return holder;
    }
}
