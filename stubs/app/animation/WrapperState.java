// Stand-in for emoji2's EmojiTextWatcher, named app.animation.WrapperState: the EditText it watches, whether it is
// enabled, and the callback it waits on for the emoji font.
package app.animation;

import android.widget.EditText;

public final class WrapperState {
    public final EditText view;
    public boolean enabled = true;
    public InitCallback initCallback;

    public WrapperState(EditText view) {
        this.view = view;
    }

    /** Re-processes the text once the emoji font has loaded. */
    public static void applyLoadState(EditText view, int loadState) {
        if (loadState == Registry.LOAD_STATE_SUCCEEDED && view != null && view.isAttachedToWindow()) {
            int start = view.getSelectionStart();
            int end = view.getSelectionEnd();
            view.setText(view.getText());
            if (start >= 0 && end >= 0 && end <= view.length()) {
                view.setSelection(start, end);
            }
        }
    }
}
