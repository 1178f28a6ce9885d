// Stand-in for Compose UI's input connection target (the view text input goes to), named app.input.InputTarget.
package app.input;

import android.view.View;

public class InputTarget {
    public final View view;

    public InputTarget(View view) {
        this.view = view;
    }
}
