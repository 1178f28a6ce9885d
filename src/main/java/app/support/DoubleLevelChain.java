/*
 * Exposes a shared INSTANCE whose encode always throws the failure HashHelper builds from the
 * first argument. Once, at class initialization, the static block runs a two-level nested y_2
 * chain over AnchorUtils.class.
 */
package app.support;

import androidx.fragment.app.y_2;

import app.encoding.Encoder;
import app.hashing.HashHelper;

public final class DoubleLevelChain implements Encoder {

    public static final DoubleLevelChain INSTANCE = new DoubleLevelChain();

    static {
        Class<AnchorUtils> field1Type = AnchorUtils.class;
        Class<AnchorUtils> field2Type = AnchorUtils.class;
        y_2.x(y_2.r(AnchorUtils.class,
                y_2.f(y_2.r(field2Type,
                y_2.f(y_2.r(field1Type, new Checks(1)), 2)), 3)));
    }

    @Override // app.encoding.Encoder
    public final void encode(Object obj, Object obj2) {
        throw HashHelper.failure(obj);
    }
}
