// Stand-in for Compose UI's DialogLayout (the view a Dialog composable shows its content in), obfuscated as app.tide.r_2.
package app.tide;

import android.content.Context;
import android.widget.FrameLayout;

public class r_2 extends FrameLayout {
    /** The composition of the dialog's content; null once disposed. */
    public g2.g3_2 f;

    public r_2(Context context) {
        super(context);
    }
}
