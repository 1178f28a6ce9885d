/*
 * Hosts composable content under a remembered ViewHost that is bound to the current Android View.
 * HostedContent only fills in change flags and forwards to HostedContentWithView. That function
 * remembers a state holder and a lambda over it, gets the host from rememberHostView, and provides
 * the host through HostLocals.HOST to a composable lambda wrapping the content. When a restart
 * scope is returned, each function stores a HostRecomposeLambda holding its original arguments and
 * flags.
 */
package app.support;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.foundation.StateLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.runtime.BooleanState;
import app.runtime.ChartUtil;
import app.runtime.Composer;
import runtime.ComposerConstants;
import app.runtime.ScopeUpdateScope;
import app.runtime.Sentinel;
import app.runtime.StateFlowValue;
import app.ui.compose.ColumnContent;
import app.ui.compose.ComposableLambdaFactory;
import app.ui.host.HostContentLambda;
import app.ui.host.HostDisposeLambda;
import app.ui.host.HostRecomposeLambda;
import app.ui.host.ViewHost;
import app.ui.locals.HostLocals;
import ui.Modifier2;

public abstract class ComposeViewHosts {

    public static final void HostedContent(Modifier2 modifier, ColumnContent content, Composer composer, int i) {
        composer.startRestartGroup(2064964257);
        int i2;
        // When the caller left the modifier bits (mask 6) empty, they get 4 if the composer
        // reports a change and 2 if not. The content bits (mask 48) get 32 or 16 the same way.
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(content) ? 32 : 16;
        }
        // The second argument is false only when bits 2 and 16 are set and bit 1 is clear, meaning
        // both inputs are reported unchanged.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // The flags are remapped to the callee's layout. Modifier bits are kept, 48 fills the
            // second slot, and content bits shift left by 3, so 32 becomes 256 and 16 becomes 128.
            HostedContentWithView(modifier, content, composer, (i2 & 14) | 48 | ((i2 << 3) & 896));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HostRecomposeLambda(modifier, content, i, 0);
        }
    }

    public static final void HostedContentWithView(Modifier2 modifier, ColumnContent content, Composer composer, int i) {
        composer.startRestartGroup(771959668);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // The two rememberedValue reads take successive slots, so their order must stay fixed.
            // Each slot is filled only while it still holds EMPTY.
            Object remembered = composer.rememberedValue();
            Sentinel empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = new StateFlowValue(null, Sentinel.POLICY);
                composer.updateRememberedValue(remembered);
            }
            BooleanState booleanState = (BooleanState) remembered;
            Object thunk = composer.rememberedValue();
            if (thunk == empty) {
                thunk = new StateLambda(2, booleanState);
                composer.updateRememberedValue(thunk);
            }
            ViewHost flowState = rememberHostView((Function0) thunk, composer, 0);
            ChartUtil.provideLocal(HostLocals.HOST.provides(flowState), ComposableLambdaFactory.create(-291176396, new HostContentLambda(modifier, booleanState, content, 0), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HostRecomposeLambda(modifier, content, i, 1);
        }
    }

    public static final ViewHost rememberHostView(Function0 thunk, Composer composer, int i) {
        // A new ViewHost is built when the consumed View changed or nothing is remembered yet. The
        // dispose callback is rebuilt whenever the host instance changes, and the disposable
        // effect is keyed on the host.
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
        boolean changed = composer.changed(view);
        Object remembered = composer.rememberedValue();
        Sentinel empty = ComposerConstants.EMPTY;
        if (changed || remembered == empty) {
            remembered = new ViewHost(view, null, thunk);
            composer.updateRememberedValue(remembered);
        }
        ViewHost host = (ViewHost) remembered;
        boolean hostChanged = composer.changedInstance(host);
        Object dispose = composer.rememberedValue();
        if (hostChanged || dispose == empty) {
            dispose = new HostDisposeLambda(host, 3);
            composer.updateRememberedValue(dispose);
        }
        ChartUtil.disposableEffect(host, (Function1) dispose, composer);
        return host;
    }
}
