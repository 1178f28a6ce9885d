/*
 * Runs one no-argument call, picked by an integer action code fixed at construction, on the
 * receiver object this reference was built with. invoke() reads both fields and switches on the
 * code. Most codes take a MainActions receiver. The others read the clock, wrap a view's
 * content-capture session, push pending focus state to listeners, or update the archive's UI state
 * flow and start or cancel its import job. Calls made for a side effect return Unit, and the rest
 * return their computed value. Each case casts the receiver to the type it needs, so the code and
 * the receiver must be chosen together.
 */
package app.dispatch3;

import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.b1_2;

import app.anchor.AppBootstrap;
import app.anchor.MainActions;
import app.anchor.WatchHub;
import app.data2.ArchiveManager;
import app.data2.UiState;
import app.anchor.AnchorController;
import app.marine.DiagnosticLog;
import app.marine.Localizer;
import app.renlenor.tasks.RefreshTask;
import app.wear.sync.SettingsHolder;

import capture.CaptureSession;



import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;

import compat.Api29Helper;
import compat.Api30Helper;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.MutableStateFlow;

import focus.FocusInvalidator;
import focus.FocusListener;
import focus.FocusRoot;
import focus.FocusState;
import focus.FocusTarget;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.LinkedHashMap;

import jvm.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import layout.LayoutNode;
import layout.NodeChain;
import layout.Nodes;

import nodes.Producer;

import scatter.SlotSet;

import tree.Node;

/**
 * Function reference whose invoke() picks an action by $action. Each action casts the receiver to
 * the type it expects, so a mismatched action and receiver ends in a ClassCastException. It is the
 * intrinsics.FunctionRef and the m8.l_2 reference (the function reference of the decompiled build)
 * that callers cast it to.
 */
public final class ActionRunner extends FunctionReference implements l8.a_2 {
    /**
     * The object every case casts and acts on; it is kept here as well as being passed to the
     * FunctionReference constructor.
     */
    public final Object receiver;
    /**
     * Selects the branch in invoke(): codes 0 to 28 have their own cases, and any other value runs
     * the default branch.
     */
    public final int $action;

    /**
     * arity, owner, name, signature and the two flag values go only to the superclass; receiver
     * and action are also stored in the fields that invoke() reads.
     */
    public ActionRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int action) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.receiver = receiver;
        this.$action = action;
    }

    /** The callers hold it as l8.a_2, whose a() is invoke(). */
    @Override
    public final Object a() {
        return invoke();
    }

    /**
     * Reads the code and the receiver once and returns from inside the chosen case, so exactly one
     * branch runs per call; the shared Unit instance is the result of every side-effect case.
     */
    @Override
    public final Object invoke() {
        int action = this.$action;
        CaptureSession wrapper = null;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        // Actions run for their side effect return Unit. The others return a value, or null in
        // case 2.
        // Each action is a reference to the MainActions method its constructor names (recenter is
        // recenterMap here, importData the picker that openFilePicker opens); R8 inlined some of those
        // methods here (cases 2-7, 21, 25, 28 and the default).
        switch (action) {
            // Codes 0 and 1 both end in the same MeanPoint.handle() call.
            case 0:
                ((MeanPoint) receiver).handle();
                return unit;
            case 1:
                ((MeanPoint) receiver).handle();
                return unit;
            case 2:
                {
                    // The result is a CaptureSession wrapping the view's content-capture session,
                    // or null below API 29 or when the view has no session.
                    View view = (View) receiver;
                    int sdk = Build.VERSION.SDK_INT;
                    // On API 30 and up, Api30Helper.prepare runs first, before the session is
                    // fetched.
                    if (sdk >= 30) {
                        Api30Helper.prepare(view);
                    }
                    if (sdk >= 29) {
                        ContentCaptureSession session = Api29Helper.captureSession(view);
                        if (session != null) {
                            wrapper = new CaptureSession(session, view);
                        }
                    }
                    return wrapper;
                }
            case 3:
                // Returns whatever produce() yields, unchanged.
                return ((Producer) receiver).produce();
            case 4:
                {
                    // Delivers pending focus state to the invalidator's listeners, then empties
                    // its target and listener sets and clears its scheduled flag, whichever branch
                    // ran.
                    FocusInvalidator invalidator = (FocusInvalidator) receiver;
                    SlotSet targets = invalidator.targets;
                    SlotSet listeners = invalidator.listeners;
                    FocusRoot root = invalidator.root;
                    FocusTarget active = root.active;
                    FocusState inactive = FocusState.Inactive;
                    // With no active target, every listener in the set is told Inactive.
                    if (active == null) {
                        // visit every occupied slot of the listener set
                        Object[] elements = listeners.elements;
                        long[] metadata = listeners.metadata;
                        // Metadata holds one byte per slot, eight per long. The scan covers groups
                        // 0 to length-2, so the final long is never read, and an array of fewer
                        // than two longs means nothing is visited.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // A group is skipped only when all eight of its bytes have the top
                                // bit set and the low bit clear, so none of them is below 128.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // count is 8 for every group before lastGroup and 7 for
                                    // lastGroup itself. With lastGroup = 1, group 0 gives ~(-1)
                                    // >>> 31 = 0, so 8, and group 1 gives ~0 >>> 31 = 1, so 7.
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // A byte below 128 marks an occupied slot; its element
                                        // sits at index group * 8 + slot.
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusListener) elements[(group << 3) + slot]).onFocusChanged(inactive);
                                        }
                                        // Shifts the next slot's byte into the low eight bits.
                                        slots >>= 8;
                                    }
                                    // Only lastGroup yields a count under 8, so this ends the scan
                                    // after its seven slots.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (active.attached) {
                        // Reached only with an attached active target; a detached one skips both
                        // sweeps, yet the sets are still cleared at the end. A target still listed
                        // as pending is invalidated first.
                        if (targets.contains(active)) {
                            active.invalidate();
                        }
                        // Read after any invalidate() above, and passed unchanged to the nearest
                        // listeners.
                        FocusState state = active.state();
                        if (!active.node.attached) {
                            throw new IllegalStateException("visitAncestors called on an unattached node");
                        }
                        // walk up the ancestors and notify the listeners found on the way
                        Node node = active.node;
                        // The walk starts at active.node within its layout node and follows parent
                        // links, then moves to the chain tail of each ancestor layout node.
                        LayoutNode layoutNode = Nodes.layoutNodeOf(active);
                        int activeCount = 0;
                        while (layoutNode != null) {
                            // 0x1400 is 0x1000 | 0x400. A layout node whose chain head reports
                            // neither bit among its children is passed over without walking its
                            // nodes.
                            if ((layoutNode.chain.head.childKindSet & 0x1400) != 0) {
                                for (; node != null; node = node.parent) {
                                    int kinds = node.kindSet;
                                    if ((kinds & 0x1400) != 0) {
                                        if ((kinds & 0x400) != 0) {
                                            // activeCount counts the nodes carrying 0x400 seen so
                                            // far on the way up, the current node included.
                                            activeCount++;
                                        }
                                        if (node instanceof FocusListener && listeners.contains(node)) {
                                            // Example: if the active node carries 0x400 and is
                                            // itself a listener, it sees count 1 and gets state; a
                                            // listener on a higher 0x400 node sees 2 and gets
                                            // ActiveParent.
                                            if (activeCount <= 1) {
                                                ((FocusListener) node).onFocusChanged(state);
                                            } else {
                                                ((FocusListener) node).onFocusChanged(FocusState.ActiveParent);
                                            }
                                            // Removing the notified listener keeps the sweep below
                                            // from also sending it Inactive.
                                            listeners.remove(node);
                                        }
                                    }
                                }
                            }
                            // Each step up continues from the tail of the parent layout node's
                            // chain; with no parent, node and layoutNode are both null and the
                            // walk ends.
                            layoutNode = layoutNode.parentNode();
                            if (layoutNode != null) {
                                NodeChain chain = layoutNode.chain;
                                if (chain != null) {
                                    node = chain.tail;
                                    continue;
                                }
                            }
                            node = null;
                        }
                        // the remaining listeners become inactive
                        Object[] elements = listeners.elements;
                        // This is the same group scan as the first sweep. After the removals
                        // above, only listeners off the active node's ancestor path are left.
                        long[] metadata = listeners.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusListener) elements[(group << 3) + slot]).onFocusChanged(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // The root is reset when no target is active or when its root target ended
                    // Inactive.
                    if (root.active == null || root.rootTarget.state() == inactive) {
                        root.reset();
                    }
                    // Emptying both sets means the next run sees only the targets and listeners
                    // added after this one.
                    targets.clear();
                    listeners.clear();
                    invalidator.scheduled = false;
                    return unit;
                }
            case 5:
                // Elapsed realtime in seconds as a boxed Double: 12345 ms since boot gives 12.345.
                return SystemClock.elapsedRealtime() / 1000.0;
            case 6:
                return ((WatchHub) receiver).current();
            case 7:
                return FocusTarget.resolve(((SettingsHolder) receiver).focusNode);
            // Several codes share a target: 8 and 13 call openNights, 10 and 11 recenterMap, 16
            // and 17 toggle, 18 and 20 open, and 26 and 27 openFilePicker.
            case 8:
                ((MainActions) receiver).openNights();
                return unit;
            case 9:
                ((MainActions) receiver).resume();
                return unit;
            case 10:
                ((MainActions) receiver).recenterMap();
                return unit;
            case 11:
                ((MainActions) receiver).recenterMap();
                return unit;
            case 12:
                ((MainActions) receiver).openCheck();
                return unit;
            case 13:
                ((MainActions) receiver).openNights();
                return unit;
            case 14:
                ((MainActions) receiver).restore();
                return unit;
            case 15:
                ((MainActions) receiver).silence();
                return unit;
            case 16:
                ((MainActions) receiver).toggle();
                return unit;
            case 17:
                ((MainActions) receiver).toggle();
                return unit;
            case 18:
                ((MainActions) receiver).open();
                return unit;
            case 19:
                ((MainActions) receiver).openFullScreenSettings();
                return unit;
            case 20:
                ((MainActions) receiver).open();
                return unit;
            case 21:
                {
                    MainActivity activity = ((MainActions) receiver).activity;
                    // Opens the system Wi-Fi settings screen through the activity's
                    // startActivitySafely.
                    Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                    int init = MainActivity.$stable;
                    activity.startActivitySafely(intent);
                    return unit;
                }
            case 22:
                ((MainActions) receiver).share();
                return unit;
            case 23:
                ((MainActions) receiver).cancelPlan();
                return unit;
            case 24:
                ((MainActions) receiver).stopRoute();
                return unit;
            case 25:
                {
                    MainActivity activity = ((MainActions) receiver).activity;
                    int init = MainActivity.$stable;
                    PhoneApp app = PhoneApp.instance;
                    ArchiveManager archive = AppBootstrap.get().archive();
                    MutableStateFlow state = archive.state;
                    // Acts only while the archive's UI state has a non-null busy value; otherwise
                    // nothing changes.
                    if (((UiState) state.getValue()).busy != null) {
                        // Any running archive job is cancelled, and its reference dropped, before
                        // the state is rewritten.
                        Job job = archive.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        archive.job = null;
                        // retry until the state update wins; the mask keeps the untouched fields
                        Object value;
                        // Each failed attempt copies from the newest value, so a concurrent write
                        // is never lost. 254 is binary 11111110: bit 0, the first argument's
                        // position, is the only clear bit.
                        while (!state.compareAndSet(value = state.getValue(),
                                UiState.copy((UiState) value, null, false, null, false, null, null, null, null, 254))) {}
                    }
                    return unit;
                }
            case 26:
                ((MainActions) receiver).openFilePicker();
                return unit;
            case 27:
                ((MainActions) receiver).openFilePicker();
                return unit;
            case 28:
                {
                    MainActivity activity = ((MainActions) receiver).activity;
                    int init = MainActivity.$stable;
                    PhoneApp app = PhoneApp.instance;
                    ArchiveManager archive = AppBootstrap.get().archive();
                    MutableStateFlow state = archive.state;
                    b1_2 pending = ((UiState) state.getValue()).restore;
                    // The import goes ahead only with a pending restore whose pending.e map holds
                    // "ok" mapped to Boolean.TRUE, and only while the archive is not already
                    // running.
                    if (pending != null && Intrinsics.areEqual(((LinkedHashMap) pending.e).get("ok"), Boolean.TRUE)
                            && !archive.isRunning()) {
                        // With the watch connected, nothing is imported. Under the same mask rule,
                        // 243 = 11110011 leaves bits 2 and 3 clear, the positions of the
                        // replace-watch message and the true flag.
                        if (archive.watch.isConnected()) {
                            Object value;
                            while (!state.compareAndSet(value = state.getValue(),
                                    UiState.copy((UiState) value, null, false, Localizer.get("core.data.replace_watch"), true,
                                    null, null, null, null, 243))) {}
                        } else {
                            // A previous job is cancelled first, and its field is overwritten by
                            // the new launch below.
                            Job job = archive.job;
                            if (job != null) {
                                job.cancel(null);
                            }
                            Object value;
                            // In nine bits, 112 = 001110000 leaves bits 0 to 3, 7 and 8 clear,
                            // which covers the working-import message passed first.
                            while (!state.compareAndSet(value = state.getValue(),
                                    UiState.copy((UiState) value, Localizer.get("core.data.working_import"), false, null, false,
                                    null, null, null, null, 112))) {}
                            CoroutineScope scope = archive.scope;
                            CoroutineDispatcher standard = Dispatchers.getDefault();
                            // Runs RefreshTask on the IO dispatcher with default start; the stored
                            // Job is the one that case 25 cancels.
                            archive.job = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new RefreshTask(archive, pending, null, 19));
                        }
                    }
                    return unit;
                }
            default:
                {
                    // Runs for every code outside 0 to 28.
                    MainActivity activity = ((MainActions) receiver).activity;
                    int init = MainActivity.$stable;
                    PhoneApp app = PhoneApp.instance;
                    MutableStateFlow state = AppBootstrap.get().archive().state;
                    b1_2 pending = ((UiState) state.getValue()).restore;
                    // Deletes the file held in pending.g before the state is reset.
                    if (pending != null) {
                        ((File) pending.g).delete();
                    }
                    Object value;
                    // In nine bits, 127 = 001111111 leaves only bits 7 and 8 clear, the positions
                    // of the last two null arguments.
                    while (!state.compareAndSet(value = state.getValue(),
                            UiState.copy((UiState) value, null, false, null, false, null, null, null, null, 127))) {}
                    return unit;
                }
        }
    }
}
