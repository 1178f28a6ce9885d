// Stand-in for Compose UI's DialogWrapper (the android Dialog behind a Dialog composable), obfuscated as app.tide.t_2.
package app.tide;

import android.app.Dialog;

public class t_2 extends Dialog {
    /** The layout that holds the dialog's content. */
    public final r_2 j;

    public t_2(r_2 layout) {
        super(layout.getContext());
        this.j = layout;
        setContentView(layout);
    }
}
