/*
 * Forwards a stored boolean and two stored lambdas to LegalScreens.ConsentDialog and returns
 * Unit.INSTANCE.
 */
package app.synotro.ui;

import kotlin.Unit;

/**
 * Composable content lambda that shows the consent dialog.
 */
public final class FlagInvoker implements l8.e_2 {
    public final boolean first;
    public final l8.e_2 second;
    public final l8.c_2 third;

    public final int $type;

    /**
     * The last argument becomes $type, but both branches of invoke make the same call, so every
     * value behaves alike.
     */
    public FlagInvoker(boolean $this$inSection, l8.e_2 $composable, l8.c_2 $bottomBar, int $changed, int $context_receiver_0) {
        this.$type = $context_receiver_0;
        this.first = $this$inSection;
        this.second = $composable;
        this.third = $bottomBar;
    }

    /**
     * The second argument must be a non-null Integer, since it is cast before use. u0.w_2.F always
     * receives 1, not the caller's changed bits.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch ($type) {
            case 0: {
                u0.p_2 $this$composableLambda$iv = (u0.p_2) composer;
                ((Integer) changed).getClass();
                int $changed$iv = u0.w_2.F(1);
                LegalScreens.ConsentDialog(this.first, second, third, $this$composableLambda$iv, $changed$iv);
                return Unit.INSTANCE;
            }
            default: {
                u0.p_2 $this$composableLambda$iv = (u0.p_2) composer;
                ((Integer) changed).getClass();
                int $changed$iv = u0.w_2.F(1);
                LegalScreens.ConsentDialog(this.first, second, third, $this$composableLambda$iv, $changed$iv);
                return Unit.INSTANCE;
            }
        }
    }
}
