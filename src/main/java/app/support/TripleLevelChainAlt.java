/*
 * Exposes a shared INSTANCE whose encode throws HashHelper's failure for the first argument on
 * every call. Once, at class initialization, a three-level y_2 chain over AnchorUtils.class runs.
 */
package app.support;

import androidx.fragment.app.y_2;

import app.encoding.Encoder;
import app.hashing.HashHelper;

public final class TripleLevelChainAlt implements Encoder {

    public static final TripleLevelChainAlt INSTANCE = new TripleLevelChainAlt();

    static {
        Class<AnchorUtils> field1Type = AnchorUtils.class;
        Class<AnchorUtils> field2Type = AnchorUtils.class;
        Class<AnchorUtils> field3Type = AnchorUtils.class;
        // Built inside out: new Checks(1) sits innermost, and the enclosing f calls add 2, 3 and 4
        // before x receives the outermost r.
        y_2.x(y_2.r(AnchorUtils.class,
                y_2.f(y_2.r(field3Type,
                y_2.f(y_2.r(field2Type,
                y_2.f(y_2.r(field1Type, new Checks(1)), 2)), 3)), 4)));
    }

    @Override // app.encoding.Encoder
    public final void encode(Object obj, Object obj2) {
        throw HashHelper.failure(obj);
    }
}
