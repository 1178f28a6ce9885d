/*
 * Calls one of two MapScreenKt composables with a composer and with values saved at construction.
 * Kind 0 treats first and second as a modifier and a content lambda and calls ContentFrame. Any
 * other kind treats them as a PhoneUiState and a MapScreenState and calls MapContent. The two int
 * fields swap roles between the branches.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class ContentLambda4 implements l8.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int number;
    public final int flags;

    public ContentLambda4(Object first, Object second, int number, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        // In kind 0, number is ORed with 1 to form the change mask and flags is passed as-is. In
        // other kinds, number is a plain argument to MapContent and flags ORed with 1 becomes the
        // mask.
        this.number = number;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    g1.r_2 modifier = (g1.r_2) this.first;
                    c1.g_2 content = (c1.g_2) this.second;
                    u0.p_2 composer = (u0.p_2) o;
                    ((Integer) o1).getClass();
                    // The integer argument was only cast above and its value is unused. The mask
                    // comes entirely from the stored number.
                    MapScreenKt.ContentFrame(modifier, content, composer, u0.w_2.F(this.number | 1), this.flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    PhoneUiState viewModel = (PhoneUiState) this.first;
                    MapScreenState chartState = (MapScreenState) this.second;
                    u0.p_2 composer = (u0.p_2) o;
                    ((Integer) o1).intValue();
                    // As in kind 0, bit 0 is forced on before the value goes through u0.w_2.F.
                    int i = u0.w_2.F(this.flags | 1);
                    MapScreenKt.MapContent(viewModel, chartState, this.number, composer, i);
                    return Unit.INSTANCE;
                }
        }
    }
}
