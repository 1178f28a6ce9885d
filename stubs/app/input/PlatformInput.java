// Stand-in for Compose UI's PlatformTextInputService under a readable name.
package app.input;

import kotlin.jvm.functions.Function1;

/** There is no IME: a started input keeps what it was given and gets no edits. */
public class PlatformInput extends v2.PlatformTextInputService {
    public EditValue value;
    public InputOptions options;
    public Function1<?, ?> onEditCommand;
    public Function1<?, ?> onImeAction;

    public void startInput(EditValue value, InputOptions options, Function1<?, ?> onEditCommand, Function1<?, ?> onImeAction) {
        this.value = value;
        this.options = options;
        this.onEditCommand = onEditCommand;
        this.onImeAction = onImeAction;
    }
}
