/*
 * Singleton Encoder that, on class initialization, hands a four-deep nest of y_2.r and y_2.f calls
 * over FieldProperty to y_2.x; apply always throws.
 */
package app.support;

import androidx.fragment.app.y_2;

import encoding.Encoder;
import helpers.HashHelper;

public final class ClassChainRegistrar7 implements Encoder {
    public static final ClassChainRegistrar7 INSTANCE = new ClassChainRegistrar7();

    static {
        // The y_2.f indexes run 2 through 4 from the inside out.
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
