/*
 * Holds the observable state behind a selection dial. Enabled, scroll, layout, drag, hover and
 * selection flags sit in snapshot values from States.mutableStateOf, while dragging, the callback,
 * the pending input session, the node reference and targetTime are plain fields. The constructor
 * seeds an empty edit value and buffer, three TrailPoint actions bound to this instance, and zero
 * start and end offsets. Callers read getActiveNode and getLayoutInfo, and since the typed getters
 * cast the stored values, each state must only ever hold its declared type.
 */
package app.flow;

import app.dispatch3.TextFunction;
import app.decode.IntValue;
import app.decode.ListData;
import app.decode.ListDataDefaults;
import app.graphics.Color2;
import graphics.ColorUtils;
import app.graphics.UploadCallback;
import app.input.EditBuffer;
import app.input.EditValue;
import app.input.InputSession;
import app.keyboard.KeyboardController;
import app.layout.Coordinates;
import app.marine.NmeaParser2;
import app.runtime.RecomposeHandle;
import app.runtime.SnapshotValue;
import app.runtime.States;
import app.unit.DpValue;
import kotlin.jvm.functions.Function1;

public final class DialState {
    public final NmeaParser2 hitTester;
    public final SnapshotValue enabledState;
    public final SnapshotValue scrollOffset;
    public final SnapshotValue layoutInfo;
    public final SnapshotValue dragStatus;
    public final SnapshotValue hovered;
    public final SnapshotValue selected;
    public final SnapshotValue animating;
    public final SnapshotValue snapping;
    public boolean dragging;
    public final SnapshotValue visible;
    public final androidx.lifecycle.z0_2 lifecycle;
    public final SnapshotValue pendingRelease;
    public final SnapshotValue armed;
    public Function1 callback;
    public final TrailPoint startAction;
    public final TrailPoint moveAction;
    public final TrailPoint endAction;
    public final UploadCallback colorState;
    public final SnapshotValue startOffset;
    public final SnapshotValue endOffset;
    public ListData listData;
    public LayoutDelegate host;
    public final RecomposeHandle slot;
    public final KeyboardController context;
    public InputSession pendingNode;
    public Coordinates nodeRef;
    public long targetTime;

    public DialState(LayoutDelegate host, RecomposeHandle slot, KeyboardController context) {
        this.host = host;
        this.slot = slot;
        this.context = context;
        // The hit tester's first slot gets the edit value and its second gets an edit buffer over
        // the same empty text and selection, so both start out consistent.
        final NmeaParser2 hit = new NmeaParser2(16, false);
        final ListData emptyText = ListDataDefaults.EMPTY;
        final long size = IntValue.ZERO;
        final EditValue value = new EditValue(emptyText, size, null);
        hit.first = value;
        hit.second = new EditBuffer(emptyText, value.selection);
        this.hitTester = hit;
        this.enabledState = States.mutableStateOf(false);
        this.scrollOffset = States.mutableStateOf(new DpValue(0));
        this.layoutInfo = States.mutableStateOf(null);
        this.dragStatus = States.mutableStateOf(HandleState.None);
        this.hovered = States.mutableStateOf(false);
        this.selected = States.mutableStateOf(false);
        this.animating = States.mutableStateOf(false);
        this.snapping = States.mutableStateOf(false);
        // Starts true, so the controller's rectangle branch returns a zero rectangle until this is
        // cleared.
        this.dragging = true;
        this.visible = States.mutableStateOf(true);
        this.lifecycle = new androidx.lifecycle.z0_2(context, null, null, 0);
        this.pendingRelease = States.mutableStateOf(false);
        this.armed = States.mutableStateOf(false);
        TextFunction textFunction = new TextFunction(4);
        this.callback = textFunction;
        // Each TrailPoint receives this instance and a distinct kind from 1 to 3; the input effect
        // in MultiAction hands startAction and moveAction to the platform input.
        this.startAction = new TrailPoint(this, 1);
        this.moveAction = new TrailPoint(this, 2);
        this.endAction = new TrailPoint(this, 3);
        this.colorState = Color2.create();
        this.targetTime = ColorUtils.UNSPECIFIED;
        // Both offsets start from the same zero packed value; each setter below wraps the packed
        // long in a new IntValue.
        this.startOffset = States.mutableStateOf(new IntValue(size));
        this.endOffset = States.mutableStateOf(new IntValue(size));
    }

    public final HandleState getDragStatus() {
        return (HandleState) this.dragStatus.getValue();
    }

    public final boolean isEnabled() {
        return (Boolean) this.enabledState.getValue();
    }

    /**
     * Returns null both when no node is recorded and when the recorded node is detached, so
     * callers need only one null check.
     */
    public final Coordinates getActiveNode() {
        Coordinates coordinates = this.nodeRef;
        if (coordinates == null || !coordinates.isAttached()) {
            return null;
        }
        return coordinates;
    }

    public final LayoutSnapshot getLayoutInfo() {
        return (LayoutSnapshot) this.layoutInfo.getValue();
    }

    public final void setEndOffset(long j) {
        this.endOffset.setValue(new IntValue(j));
    }

    public final void setStartOffset(long j) {
        this.startOffset.setValue(new IntValue(j));
    }
}
