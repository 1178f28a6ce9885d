/*
 * Function2 that takes a composer and an integer and forwards its captured title, value, limit,
 * subtitle, reference value and change callback to SynotroComponents.sliderField. The incoming
 * integer is read but ignored, and the value from u0.w_2.F(1) is passed as flags instead.
 */
package app.synotro.ui;

import app.marine.Limit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionCardLambda implements Function2 {

    public final String title;

    public final double value;

    public final Limit limit;

    public final String subtitle;

    public final double referenceValue;

    public final Function1 onChange;

    /**
     * The trailing int is accepted but not stored. onClick is kept as onChange.
     */
    public ActionCardLambda(String title, double d10, Limit limit, String subtitle, double d11, Function1 onClick, int i) {
        this.title = title;
        this.value = d10;
        this.limit = limit;
        this.subtitle = subtitle;
        this.referenceValue = d11;
        this.onChange = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        ((Number) obj2).intValue();
        int iUpdateChangedFlags = u0.w_2.F(1);
        // onChange must also be an l8.c_2, or this cast throws ClassCastException when invoked.
        SynotroComponents.sliderField(this.title, this.value, this.limit, this.subtitle, this.referenceValue, (l8.c_2) this.onChange, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
