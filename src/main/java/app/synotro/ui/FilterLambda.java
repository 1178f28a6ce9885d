/*
 * Stores the six arguments of MapScreenKt.TranslationStatus and, when invoked, forwards them in
 * the same order with the given composer and u0.w_2.F(1) as flags. The int argument of invoke is
 * only unboxed, and the constructor's trailing int is not kept.
 */
package app.synotro.ui;

import java.util.Map;
import kotlin.Unit;

public final class FilterLambda implements l8.e_2 {
    public final String query;
    public final String hint;
    public final boolean enabled;
    public final boolean multiline;
    public final boolean readOnly;
    public final Map errors;

    public FilterLambda(String str, String str2, boolean z, boolean z2, boolean z3, Map map, int i) {
        this.query = str;
        this.hint = str2;
        this.enabled = z;
        this.multiline = z2;
        this.readOnly = z3;
        this.errors = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        ((Integer) obj2).getClass();
        MapScreenKt.TranslationStatus(this.query, this.hint, this.enabled, this.multiline, this.readOnly, this.errors, composer, u0.w_2.F(1));
        return Unit.INSTANCE;
    }
}
