/*
 * Singleton Encoder that, on class initialization, passes a three-deep nest of y_2.r and y_2.f
 * calls over FieldProperty to y_2.x; apply never returns normally.
 */
package app.support;

import androidx.fragment.app.y_2;

import encoding.Encoder;
import helpers.HashHelper;

public final class ClassChainRegistrar9 implements Encoder {
    public static final ClassChainRegistrar9 INSTANCE = new ClassChainRegistrar9();

    static {
        // The y_2.f indexes are 2 and 3, from the inside out.
        y_2.x(y_2.r(FieldProperty.class,
                y_2.f(y_2.r(FieldProperty.class,
                y_2.f(y_2.r(FieldProperty.class, new FieldPropertyValue(1)), 2)), 3)));
    }

    @Override // encoding.Encoder
    public final void apply(Object scope, Object value) {
        throw HashHelper.errorFor(scope);
    }
}
