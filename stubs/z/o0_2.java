// Stand-in for Compose foundation's InsetsListener, obfuscated as z.o0_2.
package z;

import android.view.View;
import android.view.WindowInsets;

/** Passes the insets a view is given on to its holder. */
public final class o0_2 implements View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    private final o1_2 holder;

    o0_2(o1_2 holder) {
        this.holder = holder;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        holder.k.update(insets);
        return insets;
    }

    /** The insets are asked for again once the view is attached. */
    @Override
    public void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
