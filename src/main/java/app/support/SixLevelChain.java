/*
 * Exposes a shared INSTANCE whose encode always throws the failure HashHelper builds from the
 * first argument. At class initialization, the static block runs a six-level nested y_2 chain.
 */
package app.support;

import androidx.fragment.app.y_2;

import app.encoding.Encoder;
import app.hashing.HashHelper;

public final class SixLevelChain implements Encoder {

    public static final SixLevelChain INSTANCE = new SixLevelChain();

    static {
        Class<AnchorUtils> field1Type = AnchorUtils.class;
        Class<AnchorUtils> field2Type = AnchorUtils.class;
        Class<AnchorUtils> field3Type = AnchorUtils.class;
        Class<AnchorUtils> field4Type = AnchorUtils.class;
        Class<AnchorUtils> field5Type = AnchorUtils.class;
        Class<AnchorUtils> field6Type = AnchorUtils.class;
        // All six fieldNType variables are AnchorUtils.class. The innermost r wraps new Checks(1),
        // and each enclosing f passes the next integer, 2 through 7. An exception thrown here
        // fails class initialization.
        y_2.x(y_2.r(AnchorUtils.class,
                y_2.f(y_2.r(field6Type,
                y_2.f(y_2.r(field5Type,
                y_2.f(y_2.r(field4Type,
                y_2.f(y_2.r(field3Type,
                y_2.f(y_2.r(field2Type,
                y_2.f(y_2.r(field1Type, new Checks(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override // app.encoding.Encoder
    public final void encode(Object obj, Object obj2) {
        throw HashHelper.failure(obj);
    }
}
