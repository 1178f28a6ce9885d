/*
 * Exposes a shared INSTANCE whose encode always throws the failure HashHelper builds from the
 * first argument. At class initialization, a one-level y_2 chain over AnchorUtils.class runs.
 */
package app.support;

import androidx.fragment.app.y_2;

import app.encoding.Encoder;
import app.hashing.HashHelper;

public final class SingleLevelChainAlt implements Encoder {

    public static final SingleLevelChainAlt INSTANCE = new SingleLevelChainAlt();

    static {
        Class<AnchorUtils> field1Type = AnchorUtils.class;
        y_2.x(y_2.r(AnchorUtils.class,
                y_2.f(y_2.r(field1Type, new Checks(1)), 2)));
    }

    @Override // app.encoding.Encoder
    public final void encode(Object obj, Object obj2) {
        throw HashHelper.failure(obj);
    }
}
