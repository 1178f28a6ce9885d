/*
 * Singleton Encoder whose class initialization hands a two-deep nest of y_2.r and y_2.f over
 * FieldProperty to y_2.x; apply always throws.
 */
package app.support;

import androidx.fragment.app.y_2;

import encoding.Encoder;
import helpers.HashHelper;

public final class ClassChainRegistrar8Simple implements Encoder {
    public static final ClassChainRegistrar8Simple INSTANCE = new ClassChainRegistrar8Simple();

    static {
        // The inner value is 1 and the single y_2.f takes index 2.
        y_2.x(y_2.r(FieldProperty.class,
                y_2.f(y_2.r(FieldProperty.class, new FieldPropertyValue(1)), 2)));
    }

    @Override // encoding.Encoder
    public final void apply(Object scope, Object value) {
        throw HashHelper.errorFor(scope);
    }
}
