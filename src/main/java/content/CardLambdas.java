/*
 * Draws a card body chosen by kind; only kind 13, the ground card's body, is handled. Kind 13
 * casts the captured object to a GroundAssessment and emits its lines in order: each reason, the
 * sweep line, the maximum-chain line if it is not null, then the data note as a muted subtitle.
 * Any other kind throws IllegalStateException.
 */
package content;

import app.synotro.ui.SynotroComponents;
import app.theme.AppColors;
import core.GroundAssessment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Card bodies merged by R8. Kind 13 is the ground card's body: one line per reason, the swing-circle
 * line, the maximum-chain line when there is one, and the note on the data in the muted colour.
 */
public final class CardLambdas implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object captured;

    public CardLambdas(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        u0.p_2 composer = (u0.p_2) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 13: {
                GroundAssessment assessment = (GroundAssessment) this.captured;
                // When this returns false, V is called and no line is drawn.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // An empty reasons list simply starts the body at the sweep line.
                    for (String reason : assessment.reasons) {
                        SynotroComponents.bodyText(reason, 0L, null, composer, 0, 6);
                    }
                    SynotroComponents.bodyText(assessment.sweepLine, 0L, null, composer, 0, 6);
                    // Each branch passes a distinct key to a0 before the shared q(false), so the
                    // calls stay matched whether or not the chain line is shown.
                    if (assessment.maxChainLine != null) {
                        composer.a0(-1190531542);
                        SynotroComponents.bodyText(assessment.maxChainLine, 0L, null, composer, 0, 6);
                    } else {
                        composer.a0(-1190529876);
                    }
                    composer.q(false);
                    // The data note closes the body as a subtitle in the muted colour, unlike the
                    // body-text lines above it.
                    SynotroComponents.subtitle(assessment.dataNote, AppColors.muted(), null, composer, 0, 4);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
