/*
 * Singleton Encoder whose class initialization passes one y_2.r over FieldProperty with value 1 to
 * y_2.x; apply never returns normally.
 */
package app.support;

import androidx.fragment.app.y_2;

import encoding.Encoder;
import helpers.HashHelper;

public final class ClassChainRegistrar7Simple implements Encoder {
    public static final ClassChainRegistrar7Simple INSTANCE = new ClassChainRegistrar7Simple();

    static {
        // A single level, with no y_2.f wrapping.
        y_2.x(y_2.r(FieldProperty.class, new FieldPropertyValue(1)));
    }

    @Override // encoding.Encoder
    public final void apply(Object scope, Object value) {
        throw HashHelper.errorFor(scope);
    }
}
