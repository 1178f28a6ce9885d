/*
 * Two-argument callback that re-invokes one of two UI functions with captured arguments. The
 * constructor used fixes enabled at 0 or 1. With 0 it keeps a PhoneUiState and MainActions for
 * AnchorCards.TestAlarmSection; with 1 it keeps a modifier and click handler for
 * ExplainUi.ExplainMoreButton. invoke treats its first argument as the composer and does not use
 * the second.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ForwardingContent implements Function2 {
    public final int content;
    public final int enabled;
    /**
     * mode and extraFlags are typed Object so that each constructor can store its own argument
     * types; invoke casts them back according to enabled.
     */
    public final Object extraFlags;
    public final boolean flags;
    public final Object mode;
    public final int subject;

    public ForwardingContent(PhoneUiState phoneUiState, MainActions mainActions, boolean flags, int subject, int content) {
        this.enabled = 0;
        this.mode = phoneUiState;
        this.extraFlags = mainActions;
        this.flags = flags;
        this.subject = subject;
        this.content = content;
    }

    public ForwardingContent(boolean flags, g1.r_2 modifier, Function0 onClick, int subject, int content) {
        this.enabled = 1;
        this.flags = flags;
        this.mode = modifier;
        this.extraFlags = onClick;
        this.subject = subject;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.enabled) {
            case 0: {
                PhoneUiState phoneUiState = (PhoneUiState) this.mode;
                MainActions mainActions = (MainActions) this.extraFlags;
                u0.p_2 composer = (u0.p_2) obj;
                // flags and content reach the called function as they are, but subject has its low
                // bit set before it goes through u0.w_2.F; for example, subject 6 becomes 7.
                int changed = u0.w_2.F(this.subject | 1);
                AnchorCards.TestAlarmSection(phoneUiState, mainActions, this.flags, composer, changed, this.content);
                break;
            }
            default: {
                g1.r_2 modifier = (g1.r_2) this.mode;
                Function0 onClick = (Function0) this.extraFlags;
                u0.p_2 composer = (u0.p_2) obj;
                int changed = u0.w_2.F(this.subject | 1);
                ExplainUi.ExplainMoreButton(this.flags, modifier, (l8.a_2) onClick, composer, changed, this.content);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
