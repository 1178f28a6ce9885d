/*
 * Singleton Encoder that, on class initialization, passes a six-deep nest of y_2.r and y_2.f calls
 * over FieldProperty to y_2.x; apply ignores value and throws whatever HashHelper.errorFor gives
 * for scope.
 */
package app.support;

import androidx.fragment.app.y_2;

import encoding.Encoder;
import helpers.HashHelper;

public final class ClassChainRegistrar3 implements Encoder {
    public static final ClassChainRegistrar3 INSTANCE = new ClassChainRegistrar3();

    static {
        // The innermost value starts at 1 and the enclosing y_2.f calls take indexes 2 through 6
        // from the inside out.
        y_2.x(y_2.r(FieldProperty.class,
                y_2.f(y_2.r(FieldProperty.class,
                y_2.f(y_2.r(FieldProperty.class,
                y_2.f(y_2.r(FieldProperty.class,
                y_2.f(y_2.r(FieldProperty.class,
                y_2.f(y_2.r(FieldProperty.class, new FieldPropertyValue(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override // encoding.Encoder
    public final void apply(Object scope, Object value) {
        throw HashHelper.errorFor(scope);
    }
}
