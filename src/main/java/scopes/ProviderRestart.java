/*
 * Captures a modifier chain, a composable lambda and the changed flags, then on invoke routes them
 * to one of three CardsKt composables picked by kind; each branch passes the same arguments in the
 * same order, and any kind other than 1, 5 or 6 throws IllegalStateException.
 */
package scopes;

import app.synotro.ui.CardsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambda;
import modifier.ModifierChain;

/**
 * Restart blocks merged by R8; kind 1 runs CardsKt.ContentCard, kind 5 CardsKt.ProviderContent and
 * kind 6 CardsKt.AdaptiveCard again with the same arguments.
 */
public final class ProviderRestart implements Function2<Object, Object, Unit> {
    public final ModifierChain modifier;
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public ProviderRestart(ModifierChain modifier, ComposableLambda content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // The kind is fixed at construction, so one instance always re-runs the same composable.
        switch (this.kind) {
            case 1:
                // Setting the low bit with changed | 1 is common to all three branches.
                CardsKt.ContentCard(modifier, content, (runtime.Composer) composer, u0.w_2.F(changed | 1));
                return Unit.INSTANCE;
            case 5:
                CardsKt.ProviderContent(modifier, content, (runtime.Composer) composer, u0.w_2.F(changed | 1));
                return Unit.INSTANCE;
            case 6:
                CardsKt.AdaptiveCard(modifier, content, (runtime.Composer) composer, u0.w_2.F(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no restart for kind " + this.kind);
        }
    }
}
