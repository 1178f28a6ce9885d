/*
 * Exposes a shared INSTANCE whose encode throws HashHelper's failure for the first argument on
 * every call. Once, at class initialization, the static block runs a two-level y_2 chain over
 * AnchorUtils.class.
 */
package app.support;

import androidx.fragment.app.y_2;

import app.encoding.Encoder;
import app.hashing.HashHelper;

public final class DoubleLevelChainAltTwo implements Encoder {

    public static final DoubleLevelChainAltTwo INSTANCE = new DoubleLevelChainAltTwo();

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
