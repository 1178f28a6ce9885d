/*
 * Singleton Encoder whose class initialization passes a seven-deep nest of y_2.r and y_2.f calls
 * over FieldProperty to y_2.x; apply never completes normally, throwing the HashHelper.errorFor
 * result for scope.
 */
package app.support;

import androidx.fragment.app.y_2;

import encoding.Encoder;
import helpers.HashHelper;

public final class ClassChainRegistrar4 implements Encoder {
    public static final ClassChainRegistrar4 INSTANCE = new ClassChainRegistrar4();

    static {
        // Static initializers run in textual order, so INSTANCE is already assigned when this
        // runs; the y_2.f indexes run 2 through 7 from the inside out.
        y_2.x(y_2.r(FieldProperty.class,
                y_2.f(y_2.r(FieldProperty.class,
                y_2.f(y_2.r(FieldProperty.class,
                y_2.f(y_2.r(FieldProperty.class,
                y_2.f(y_2.r(FieldProperty.class,
                y_2.f(y_2.r(FieldProperty.class,
                y_2.f(y_2.r(FieldProperty.class, new FieldPropertyValue(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override // encoding.Encoder
    public final void apply(Object scope, Object value) {
        throw HashHelper.errorFor(scope);
    }
}
