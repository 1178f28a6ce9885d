/*
 * Function2 that emits the dashboard sections in a fixed order. Five captured c1.g_2 blocks run
 * first, then MapScreenKt.renderWarnings for the UI state, time and actions, then four more
 * blocks. Every block gets the same composer and the constant 6. When composer.S returns false,
 * the whole sequence is skipped and composer.V is called.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DashboardLambda implements Function2 {

    public final c1.g_2 first;

    public final c1.g_2 second;

    public final c1.g_2 third;

    public final c1.g_2 fourth;

    public final c1.g_2 fifth;

    public final PhoneUiState uiState;

    public final long time;

    public final MainActions actions;

    public final c1.g_2 sixth;

    public final c1.g_2 seventh;

    public final c1.g_2 eighth;

    public final c1.g_2 ninth;

    public DashboardLambda(c1.g_2 first, c1.g_2 second, c1.g_2 third, c1.g_2 fourth, c1.g_2 fifth, PhoneUiState uiState, long time, MainActions actions, c1.g_2 sixth, c1.g_2 seventh, c1.g_2 eighth, c1.g_2 ninth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.uiState = uiState;
        this.time = time;
        this.actions = actions;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        int changed = ((Number) obj2).intValue();
        // One boxed 6 is shared by all nine block calls.
        Integer flags = 6;
        // The second argument is true unless the low two bits equal 2. For example, changed 2
        // gives false and 3 gives true.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            this.first.invoke(composer, flags);
            this.second.invoke(composer, flags);
            this.third.invoke(composer, flags);
            this.fourth.invoke(composer, flags);
            this.fifth.invoke(composer, flags);
            // The warnings sit between the fifth and sixth blocks, so moving this call changes
            // where they fall in the emitted sequence.
            MapScreenKt.renderWarnings(this.uiState, this.time, this.actions, composer, 0);
            this.sixth.invoke(composer, flags);
            this.seventh.invoke(composer, flags);
            this.eighth.invoke(composer, flags);
            this.ninth.invoke(composer, flags);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
