// Stand-in for Compose UI's EditingBuffer under a readable name.
package app.input;

import app.decode.ListData;

/** The text being edited and the selection in it. */
public final class EditBuffer {
    public final ListData text;
    /** selection (a packed TextRange). */
    public long selection;

    public EditBuffer(ListData text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
