/*
 * Renders MapScreenKt.ChartTypePanel from the stored ChartType and PhoneUiState when called with a
 * composer and an integer change mask. The kind field picks how that integer is handled. Kind 0
 * ignores it and passes a fixed mask to the panel. Kinds 1 and 2 read it to decide whether to draw
 * the panel or skip it.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class ButtonLambda implements l8.e_2 {
    public final int kind;
    public final ChartType callbacks;
    public final PhoneUiState viewModel;

    /**
     * The int argument is ignored, so this constructor always yields kind 0.
     */
    public ButtonLambda(ChartType ct, PhoneUiState phoneUiState, int i) {
        this.kind = 0;
        this.callbacks = ct;
        this.viewModel = phoneUiState;
    }

    /**
     * The extra byte only tells this overload apart from the one above; here i becomes kind.
     */
    public ButtonLambda(ChartType ct, PhoneUiState phoneUiState, int i, byte b) {
        this.kind = i;
        this.callbacks = ct;
        this.viewModel = phoneUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        u0.p_2 composer = (u0.p_2) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    num.getClass();
                    // The incoming integer is only null-checked by getClass; the mask passed on is
                    // the fixed result of u0.w_2.F(1).
                    int i = u0.w_2.F(1);
                    MapScreenKt.ChartTypePanel(this.callbacks, this.viewModel, composer, i);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = num;
                    // Bit 0 of changed and whether its low two bits differ from 2 are handed to
                    // composer.S; when it returns false, V() is called and the panel is not drawn.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        MapScreenKt.ChartTypePanel(this.callbacks, this.viewModel, composer, 0);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 and 1 takes the same path as kind 1.
            default:
                {
                    int changed = num;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        MapScreenKt.ChartTypePanel(this.callbacks, this.viewModel, composer, 0);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
