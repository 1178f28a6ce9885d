// Stand-in for Compose UI's PopupLayout (the window view behind a Popup composable), obfuscated as app.tide.v_2.
package app.tide;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class v_2 extends FrameLayout {
    /** The composition of the popup's content; null once disposed. */
    public g2.g3_2 f;
    /** The window manager the popup view was added to. */
    public final WindowManager q;

    public v_2(Context context) {
        super(context);
        this.q = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
