// Stand-in for an R8-merged group of Compose foundation effect results, obfuscated as e0.k2_2 (int kind).
package e0;

import android.view.View;

/** Kind 10: a composition stops using a view's WindowInsetsHolder; the last one takes its listeners off the view. */
public final class k2_2 implements u0.e0_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public k2_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void a() {
        if (kind != 10) {
            throw new IllegalStateException("no body for kind " + kind);
        }
        z.o1_2 holder = (z.o1_2) first;
        View view = (View) second;
        holder.t--;
        if (holder.t == 0) {
            view.setOnApplyWindowInsetsListener(null);
            u3.z_2.f(view, null);
            view.removeOnAttachStateChangeListener(holder.u);
        }
    }
}
