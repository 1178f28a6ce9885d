package app.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collectors merged by R8; kind selects the body, owner and holder are what it captured.
 * Kind 7 is the anchor controller's collector of the watch's distinct armed flag, with a cell
 * kept across emissions: each change is written as "anchor" into the device-protected
 * "direct_boot" preferences, which LockedBootReceiver reads before the user unlocks.
 */
public final class FlowStage implements FlowCollector<Object> {
    public final int kind;
    public final Object owner;
    public final Object holder;

    public FlowStage(int kind, Object owner, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return dispatch(value, continuation);
    }

    /** The suspending body; app.anchor.ResumeStateT re-enters it with a null value. */
    public final Object dispatch(Object value, Continuation continuation) {
        if (this.kind != 7) {
            throw new IllegalStateException("no body for kind " + this.kind);
        }
        if (value == null) {
            value = ((kotlin.jvm.internal.Ref.ObjectRef) this.holder).element;
        }
        ((kotlin.jvm.internal.Ref.ObjectRef) this.holder).element = value;
        android.content.Context context = ((anchor.AnchorController) this.owner).state.app;
        try {
            context.createDeviceProtectedStorageContext().getSharedPreferences("direct_boot", 0).edit()
                    .putBoolean("anchor", (Boolean) value).commit();
        } catch (Throwable e) {
            // A failed write leaves the last flag; the watch itself goes on.
            app.marine.DiagnosticLog.logError("anchor", "direct_boot", e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
