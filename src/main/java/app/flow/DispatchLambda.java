/*
 * Wraps four composable calls as a two-argument Kotlin function, each closing over two objects and
 * one long. The first constructor takes variant from its last argument and the second fixes it at
 * 0. invoke casts the first argument to the composer type once for all branches. It then passes
 * both captures, the long, the composer and F(1) as flags to the chosen function. Default serves
 * variant 3 and any other value.
 */
package app.flow;

import app.marine.WatchState;

import app.anchor.MainActions;

import app.synotro.ui.MapScreenKt;
import app.synotro.ui.PhoneUiState;

public final class DispatchLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object captured;
    public final long capturedLong;
    public final Object captured2;

    public DispatchLambda(Object obj, long j, Object obj2, int i, int i2) {
        this.variant = i2;
        this.captured = obj;
        this.capturedLong = j;
        this.captured2 = obj2;
    }

    public DispatchLambda(p0.m_2 provider, g1.r_2 modifier, long j, int i) {
        this.variant = 0;
        this.captured = provider;
        this.captured2 = modifier;
        this.capturedLong = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        int flags2;
        int flags3;
        int flags4;
        // The cast runs before the switch, so every variant needs a composer as its first
        // argument.
        u0.p_2 composer = (u0.p_2) obj;
        switch (this.variant) {
            case 0:
                p0.m_2 provider = (p0.m_2) this.captured;
                g1.r_2 modifier = (g1.r_2) this.captured2;
                ((Number) obj2).intValue();
                flags4 = u0.w_2.F(1);
                // Variant 0 comes from the second constructor, where captured2 holds the modifier
                // and capturedLong holds its long.
                g_2.a(provider, modifier, this.capturedLong, composer, flags4);
                return kotlin.Unit.INSTANCE;
            case 1:
                String str = (String) this.captured;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.captured2;
                ((Number) obj2).intValue();
                flags3 = u0.w_2.F(1);
                MapScreenKt.showTextButton(str, this.capturedLong, function0, composer, flags3);
                return kotlin.Unit.INSTANCE;
            case 2:
                WatchState watchState = (WatchState) this.captured;
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.captured2;
                ((Number) obj2).intValue();
                flags2 = u0.w_2.F(1);
                MapScreenKt.silenceBanner(watchState, this.capturedLong, function02, composer, flags2);
                return kotlin.Unit.INSTANCE;
            // Default expects captured to be the UI state and captured2 the actions object; any
            // other types fail the casts.
            default:
                PhoneUiState phoneUiState = (PhoneUiState) this.captured;
                MainActions mainActions = (MainActions) this.captured2;
                ((Number) obj2).intValue();
                flags = u0.w_2.F(1);
                MapScreenKt.renderWarnings(phoneUiState, this.capturedLong, mainActions, composer, flags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
