// Stand-in for Compose UI's ComposeView, obfuscated as g2.p1_2.
package g2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * A view that hosts composable content. The content is composed once the view is attached to a
 * window (or at once when it already is), inside the host's composition locals: the context, its
 * configuration, this view, the density worked out from the display metrics, the layout
 * direction, a font family resolver and the lifecycle owner set on the view tree. A state write
 * schedules one recomposition on the main thread.
 */
public class p1_2 extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable recompose = this::recompose;
    private final Runnable onWrite = this::scheduleRecompose;
    private Function2<? super u0.p_2, ? super Integer, ?> content;
    private u0.p_2 composer;
    private CoroutineScope scope;
    private boolean scheduled;
    private boolean composing;
    private u2.d_2 fontFamilyResolver;

    public p1_2(Context context) {
        super(context);
    }

    /** The parent composition is not used: every view runs its own composition. */
    public final void setParentCompositionContext(Object parent) {
    }

    public final void setContent(Function2<? super u0.p_2, ? super Integer, ?> content) {
        this.content = content;
        if (isAttachedToWindow()) {
            recompose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        u0.p_2.addWriteObserver(onWrite);
        if (content != null) {
            recompose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        u0.p_2.removeWriteObserver(onWrite);
        handler.removeCallbacks(recompose);
        scheduled = false;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
            composer = null;
        }
    }

    /** Writes made by the composition itself are read by it already, so only later ones count. */
    private void scheduleRecompose() {
        if (!scheduled && !composing && composer != null) {
            scheduled = true;
            handler.post(recompose);
        }
    }

    private void recompose() {
        scheduled = false;
        // Only the running application's views compose: under Robolectric an earlier test's activity keeps
        // its window after its application is gone.
        if (content == null || android.app.ActivityThread.currentActivityThread() == null
                || getContext().getApplicationContext() != android.app.ActivityThread.currentApplication()) {
            return;
        }
        if (composer == null) {
            scope = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(ExecutorsKt.from(handler::post)));
            composer = new u0.ComposerImpl(scope);
        }
        Function2<? super u0.p_2, ? super Integer, ?> body = content;
        composing = true;
        try {
            composer.compose((c, changed) -> {
                u0.w_2.b(hostLocals(), body, c, 8);
                return Unit.INSTANCE;
            });
        } finally {
            composing = false;
        }
    }

    /** One font resolver per view, made on first use. */
    private u2.d_2 fontFamilyResolver() {
        if (fontFamilyResolver == null) {
            fontFamilyResolver = new u2.e_2(getContext());
        }
        return fontFamilyResolver;
    }

    private u0.m1_2[] hostLocals() {
        Context context = getContext();
        Configuration configuration = context.getResources().getConfiguration();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new u0.m1_2[] {
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b.a(context),
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.a.a(configuration),
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f.a(this),
            q1_2.h.a(c3.d_2.a(metrics.density, configuration.fontScale)),
            q1_2.n.a(getLayoutDirection() == LAYOUT_DIRECTION_RTL ? c3.m_2.Rtl : c3.m_2.Ltr),
            q1_2.k.a(fontFamilyResolver()),
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()
                    .a(androidx.lifecycle.t0_2.e(this)),
        };
    }
}
