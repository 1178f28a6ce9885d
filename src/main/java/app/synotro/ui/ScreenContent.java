/*
 * Composable content lambda that takes a boolean, the composer and changed flags. It lays out the
 * phone screen in two panes when the LocalFold value is present and in a single pane otherwise,
 * passing the captured UI state, screen actions and callbacks to the pane content.
 */
package app.synotro.ui;

import kotlin.Unit;
import app.flow.ComposeLambda;
import composelambda.ComposableLambdas;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import app.anchor.MainActions;
import runtime.Composer;

public final class ScreenContent implements Function3 {
    public final PhoneUiState uiState;
    public final boolean expanded;
    public final MainActions screen;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final boolean showSheet;

    public ScreenContent(PhoneUiState uiState, boolean expanded, MainActions screen, Function0 onAction, Function0 onDismiss, boolean showSheet) {
        this.uiState = uiState;
        this.expanded = expanded;
        this.screen = screen;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.showSheet = showSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = (Boolean) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // When the caller has set neither bit of mask 6, the composer is asked whether the boolean
        // changed, and 4 (changed) or 2 (same) is OR'd in. For example, changed = 0 with an
        // unchanged value becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(booleanValue) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            PhoneUiState phoneUiState;
            boolean isExpanded;
            MainActions mainActions;
            Function0 actionCallback;
            Function0 dismissCallback;
            if (composer.consume(CardsKt.LocalFold) != null) {
                // Each branch opens a replace group with its own key and closes it with
                // end(false), so switching layouts swaps one group for the other; the two keys
                // must stay distinct.
                composer.startReplaceGroup(1206373189);
                phoneUiState = this.uiState;
                isExpanded = this.expanded;
                mainActions = this.screen;
                actionCallback = this.onAction;
                dismissCallback = this.onDismiss;
                // The two-pane layout uses neither the boolean argument nor showSheet.
                PaneLayouts.twoPane(0.0f, 0.0f, 0.0f, ComposableLambdas.rememberLambda(-1972278677, new ComposeLambda(phoneUiState, isExpanded, 2), composer), ComposableLambdas.rememberLambda(1285572042, new ScreenContentLambda(phoneUiState, mainActions, actionCallback, dismissCallback, 3), composer), composer, 27648, 7);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1206381093);
                phoneUiState = this.uiState;
                isExpanded = this.expanded;
                mainActions = this.screen;
                actionCallback = this.onAction;
                dismissCallback = this.onDismiss;
                // Only the single-pane content receives the boolean argument and showSheet; the
                // callbacks are passed as references to their invoke methods.
                PaneLayouts.singlePane(null, 0.0f, 0.0f, 0.0f, ComposableLambdas.rememberLambda(2080759296, new ShipCardContent(phoneUiState, mainActions, booleanValue, actionCallback::invoke, dismissCallback::invoke, isExpanded, this.showSheet), composer), composer, 24576, 15);
                composer.end(false);
            }
        } else {
            // When shouldExecute declines, skipToGroupEnd keeps the content composed earlier.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
