// Stand-in for Compose foundation's TextFieldSelectionManager under the name app.ui.map.SelectionController (p0.v0_2 is the same class under its obfuscated name).
package app.ui.map;

import app.flow.DialState;
import app.flow.LayoutSnapshot;
import app.input.EditValue;
import app.input.OffsetMap;

public class SelectionController extends p0.v0_2 {
    /** The field state, or null before the field is composed. */
    public DialState state;
    /** offsetMapping of the visual transformation. */
    public OffsetMap offsetMapping;
    /** The field's value. */
    public EditValue current;

    /** The field's value. */
    public EditValue currentValue() {
        return current;
    }

    /** Follows a new value of the field. */
    public void refresh() {
        DialState field = state;
        if (field != null) {
            field.setStartOffset(current.selection);
            field.setEndOffset(current.selection);
        }
    }

    /**
     * getHandlePosition: the bottom left of the cursor at the selection's start or end, packed as
     * an Offset; 0 without a layout.
     */
    public long handlePosition(boolean isStart) {
        LayoutSnapshot layout = state != null ? state.getLayoutInfo() : null;
        if (layout == null || layout.result == null) {
            return 0L;
        }
        long selection = current.selection;
        int offset = offsetMapping.toTransformed((int) (isStart ? selection >> 32 : selection & 0xFFFFFFFFL));
        m1.Rect rect = layout.result.cursorRect(offset);
        return ((long) Float.floatToRawIntBits(rect.left) << 32) | (Float.floatToRawIntBits(rect.bottom) & 0xFFFFFFFFL);
    }
}
