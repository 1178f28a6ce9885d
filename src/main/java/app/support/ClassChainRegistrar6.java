/*
 * Singleton Encoder that, when its class initializes, hands a seven-deep nest of y_2.r and y_2.f
 * calls over FieldProperty to y_2.x; apply ignores value and throws what HashHelper.errorFor
 * returns for scope.
 */
package app.support;

import androidx.fragment.app.y_2;

import encoding.Encoder;
import helpers.HashHelper;

public final class ClassChainRegistrar6 implements Encoder {
    public static final ClassChainRegistrar6 INSTANCE = new ClassChainRegistrar6();

    static {
        // Runs once, after INSTANCE is set; the innermost value is 1 and the enclosing y_2.f calls
        // take 2 through 7.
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
