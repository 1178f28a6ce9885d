/*
 * Runs one teardown step when a() is called, chosen by the kind fixed at construction and applied
 * to the one target stored with it. The steps cancel callbacks, dispose compositions held by a
 * dialog or popup, end a manager session and action mode, close a held value, switch off a
 * position layer, clear a map highlight, and discard a pending import preview. Each case casts
 * target to the type it expects, so kind and target must be paired correctly or a
 * ClassCastException follows.
 */
package app.map.render;

import android.view.ActionMode;

import androidx.lifecycle.t0_2;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;

import app.anchor.AppBootstrap;
import app.anchor.MainActions;

import app.data2.ImportPreview;
import app.data2.UiState;

import e1.c0_2;

import g2.g3_2;
import g2.t1_2;

import app.tide.r_2;
import app.tide.t_2;
import app.tide.v_2;

import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.map.v0_2;

import u0.e0_2;

import app.synotro.ui.MapScreenState;

import y8.s0_2;

public final class CleanupRunnable implements e0_2 {
    public final Object target;
    public final int kind;

    public CleanupRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Iterating a CopyOnWriteArrayList walks a snapshot, so entries added or removed
                // while cancelling do not disturb the loop.
                for (c.d_2 cancellable : (CopyOnWriteArrayList<c.d_2>) ((FlowBackCallback) target).b) {
                    cancellable.cancel();
                }
                return;
            case 1:
                ((v0_2) target).n();
                return;
            case 2:
                ((t1_2) target).b.a();
                return;
            case 3:
                {
                    t_2 dialog = (t_2) target;
                    // The dialog is dismissed before its layout's composition is disposed. The
                    // field is nulled so a later pass finds nothing to release, and requestLayout
                    // runs after the content is gone.
                    dialog.dismiss();
                    r_2 layout = dialog.j;
                    g3_2 composition = layout.f;
                    if (composition != null) {
                        composition.a();
                    }
                    layout.f = null;
                    layout.requestLayout();
                    return;
                }
            case 4:
                {
                    v_2 popup = (v_2) target;
                    g3_2 composition = popup.f;
                    if (composition != null) {
                        composition.a();
                    }
                    popup.f = null;
                    popup.requestLayout();
                    // Once the composition is disposed and cleared, t0_2.i resets the value it
                    // attaches to the popup, and removeViewImmediate then detaches the view
                    // synchronously.
                    t0_2.i(popup, null);
                    popup.q.removeViewImmediate(popup);
                    return;
                }
            case 5:
                {
                    j0.f_2 owner = (j0.f_2) target;
                    c0_2 manager = owner.e;
                    e1.g_2 session = manager.h;
                    // The session is optional, and the manager's a() runs either way. The action
                    // mode is then finished and its reference dropped so it cannot be finished
                    // twice.
                    if (session != null) {
                        session.c();
                    }
                    manager.a();
                    ActionMode actionMode = owner.h;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    owner.h = null;
                    return;
                }
            case 6:
                {
                    l0.b_2 value = (l0.b_2) ((l0.c_2) target).c.getValue();
                    // Closes whatever value is current at disposal time. A null value means there
                    // is nothing to release.
                    if (value != null) {
                        value.close();
                    }
                    return;
                }
            case 7:
                // Disposal turns the "screen" setting off (the position flow's "screen" layer).
                AppBootstrap.services().positionFlow.setLayer("screen", false);
                return;
            case 8:
                ((MapScreenState) target).highlight.setValue(null);
                return;
            default:
                {
                    MainActivity activity = ((MainActions) target).activity;
                    int requestCode = MainActivity.$stable;
                    PhoneApp app = PhoneApp.instance;
                    s0_2 stateFlow = AppBootstrap.container().archive().state;
                    ImportPreview pending = ((UiState) stateFlow.getValue()).preview;
                    // The preview file is deleted only while the state still holds a pending
                    // preview.
                    if (pending != null) {
                        new java.io.File(AppBootstrap.container().archive().importDir(), "preview.synotro").delete();
                    }
                    // Clears the pending file from the state, retrying until the update wins
                    Object value;
                    // Each retry copies the freshly read state, so changes that other writers make
                    // between attempts are kept.
                    while (!stateFlow.i(value = stateFlow.getValue(),
                            UiState.copy((UiState) value, null, false, null, false, null, null, null, null, 239))) {}
                    return;
                }
        }
    }
}
