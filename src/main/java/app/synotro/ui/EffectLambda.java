/*
 * Bundles eleven one-argument callbacks behind a kind selector and two captured objects, owner and
 * view, whose types depend on the kind. Most kinds return Unit after a side effect. These include
 * copying an array into a state, removing a task, forwarding a drag delta, draining an accumulated
 * float and placing a placeable at an offset. The lifecycle kinds 1 and 2 and the default insets
 * kind instead register something and return a new object built from the registered pieces.
 */
package app.synotro.ui;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.Unit;
import t4.a_2;
import app.map.ChartMapController;
import app.map.MapController;
import java.util.Arrays;
import java.util.WeakHashMap;

public final class EffectLambda implements l8.c_2 {
    public final int kind;
    public final Object $owner;
    public final Object $view;

    public EffectLambda(int i, Object objOwner, Object objView) {
        this.kind = i;
        this.$owner = objOwner;
        this.$view = objView;
    }

    @Override
    public final Object e(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object view = this.$view;
        Object owner = this.$owner;
        switch (kind) {
            case 0: {
                double[] dArr = (double[]) owner;
                u0.v0_2 state = (u0.v0_2) view;
                // Arrays.copyOf gives the state its own array, so later writes to the captured
                // array do not show through the state.
                double[] dArrCopyOf = Arrays.copyOf(dArr, dArr.length);
                state.setValue(dArrCopyOf);
                return unit;
            }
            case 1: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) owner;
                ChartMapController controller = (ChartMapController) view;
                // Kinds 1 and 2 build the observer with first arguments 2 and 3 and pass the
                // matching kinds 1 and 2 to the disposer.
                a_2 observer = new a_2(2, controller);
                lifecycleOwner.getLifecycle().addObserver(observer);
                // The returned disposer receives the same owner, observer and controller that were
                // just registered.
                return new MapViewLifecycleDisposer((androidx.lifecycle.w_2) lifecycleOwner, observer, controller, 1);
            }
            case 2: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) owner;
                MapController controller = (MapController) view;
                a_2 observer = new a_2(3, controller);
                lifecycleOwner.getLifecycle().addObserver(observer);
                // catch the map view up with a lifecycle that is already started or resumed
                Lifecycle.State state = ((LifecycleRegistry) lifecycleOwner.getLifecycle()).getCurrentState();
                if (state.compareTo(Lifecycle.State.STARTED) >= 0) {
                    controller.mapView.onStart();
                }
                // Both checks can fire. A RESUMED owner gets onStart and then onResume in that
                // order, while a CREATED owner gets neither.
                if (state.compareTo(Lifecycle.State.RESUMED) >= 0) {
                    controller.mapView.onResume();
                }
                return new MapViewLifecycleDisposer((androidx.lifecycle.w_2) lifecycleOwner, observer, controller, 2);
            }
            case 3: {
                r.g0_2 holder = (r.g0_2) owner;
                w.f_2 entry = (w.f_2) view;
                ((w0.b_2) holder.e).j(entry);
                return unit;
            }
            case 4: {
                r0.n5_2 target = (r0.n5_2) owner;
                w.l0_2 node = (w.l0_2) view;
                // The delta packs x in the high 32 bits and y in the low 32; m1.b_2.g is passed
                // -1.0 when node.H is set and 1.0 otherwise.
                long delta = ((w.l_2) obj).a;
                long scaled = m1.b_2.g(node.H ? -1.0F : 1.0F, delta);
                w.x0_2 orientation = node.D;
                w.i0_2 defaults = w.j0_2.a;
                // A vertical orientation takes the low 32 bits and any other takes the high 32,
                // and the chosen bits are read back as a float.
                float amount = Float.intBitsToFloat((int) (orientation == w.x0_2.Vertical ? scaled & 0xffffffffL
                        : scaled >> 32));
                target.a.a(amount);
                return unit;
            }
            case 5: {
                w.p1_2 dispatcher = (w.p1_2) owner;
                w.r1_2 config = (w.r1_2) view;
                long delta = ((w.l_2) obj).a;
                // The last argument to m1.b_2.a is 1 for Horizontal and 2 otherwise, and the
                // dispatcher always gets 1 as its second argument.
                dispatcher.a(config.d == w.x0_2.Horizontal ? m1.b_2.a(delta, 0.0F, 1) : m1.b_2.a(delta, 0.0F, 2), 1);
                return unit;
            }
            case 6: {
                w.e2_2 accumulator = (w.e2_2) owner;
                l8.c_2 callback = (l8.c_2) view;
                // The pending amount is read and reset to zero before the callback runs, so an
                // amount added to e during the callback is kept rather than wiped.
                float pending = accumulator.e;
                accumulator.e = 0.0F;
                callback.e(pending);
                return unit;
            }
            case 7: {
                w8.d_2 context = (w8.d_2) owner;
                app.dispatch.IndexedRunnable task = (app.dispatch.IndexedRunnable) view;
                context.f.removeCallbacks(task);
                return unit;
            }
            case 8: {
                z.y0_2 offsetNode = (z.y0_2) owner;
                d2.b1_2 placeable = (d2.b1_2) view;
                d2.a1_2 $this$layout = (d2.a1_2) obj;
                // The r and s offsets are converted with O, and the flag picks the k or the i
                // placement call; kinds 8 and 9 differ only in reading t or v.
                if (offsetNode.t) {
                    d2.a1_2.k($this$layout, placeable, $this$layout.O(offsetNode.r), $this$layout.O(offsetNode.s));
                } else {
                    d2.a1_2.i($this$layout, placeable, $this$layout.O(offsetNode.r), $this$layout.O(offsetNode.s));
                }
                return unit;
            }
            case 9: {
                z.z0_2 offsetNode = (z.z0_2) owner;
                d2.b1_2 placeable = (d2.b1_2) view;
                d2.a1_2 $this$layout = (d2.a1_2) obj;
                if (offsetNode.v) {
                    d2.a1_2.k($this$layout, placeable, $this$layout.O(offsetNode.r), $this$layout.O(offsetNode.s));
                } else {
                    d2.a1_2.i($this$layout, placeable, $this$layout.O(offsetNode.r), $this$layout.O(offsetNode.s));
                }
                return unit;
            }
            default: {
                z.o1_2 insetsHolder = (z.o1_2) owner;
                View targetView = (View) view;
                z.o0_2 listener = insetsHolder.u;
                // the listener is installed only for the first user of this view
                if (insetsHolder.t == 0) {
                    WeakHashMap tagMap = u3.z_2.a;
                    u3.t_2.h(targetView, listener);
                    // A detached view is not asked to re-apply insets here.
                    if (targetView.isAttachedToWindow()) {
                        targetView.requestApplyInsets();
                    }
                    targetView.addOnAttachStateChangeListener(listener);
                    u3.z_2.f(targetView, listener);
                }
                insetsHolder.t++;
                // The returned object gets kind 10 and the same holder and view whose count was
                // just raised.
                return new e0.k2_2(10, insetsHolder, targetView);
            }
        }
    }
}
