/*
 * Singleton Encoder that, once its class initializes, hands a four-deep nest of y_2.r and y_2.f
 * calls over FieldProperty to y_2.x; its apply never returns normally.
 */
package app.support;

import androidx.fragment.app.y_2;

import encoding.Encoder;
import helpers.HashHelper;

public final class ClassChainRegistrar2 implements Encoder {
    public static final ClassChainRegistrar2 INSTANCE = new ClassChainRegistrar2();

    static {
        // The innermost FieldPropertyValue starts at 1, and each enclosing y_2.f gets the next
        // index, 2 through 4.
        y_2.x(y_2.r(FieldProperty.class,
                y_2.f(y_2.r(FieldProperty.class,
                y_2.f(y_2.r(FieldProperty.class,
                y_2.f(y_2.r(FieldProperty.class, new FieldPropertyValue(1)), 2)), 3)), 4)));
    }

    @Override // encoding.Encoder
    public final void apply(Object scope, Object value) {
        throw HashHelper.errorFor(scope);
    }
}
