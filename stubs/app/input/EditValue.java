// Stand-in for Compose UI's TextFieldValue under a readable name.
package app.input;

import app.decode.IntValue;
import app.decode.ListData;

public final class EditValue {
    public final ListData text;
    /** selection (a packed TextRange). */
    public final long selection;
    /** composition, or null. */
    public final IntValue composition;

    public EditValue(ListData text, long selection, IntValue composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
