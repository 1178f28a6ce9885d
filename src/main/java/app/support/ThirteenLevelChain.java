/*
 * Exposes a shared INSTANCE whose encode always throws the failure HashHelper builds from its
 * first argument, and ignores the second argument. Once, at class initialization, the static block
 * runs a thirteen-level nested y_2 chain over AnchorUtils.class.
 */
package app.support;

import androidx.fragment.app.y_2;

import app.encoding.Encoder;
import app.hashing.HashHelper;

public final class ThirteenLevelChain implements Encoder {

    public static final ThirteenLevelChain INSTANCE = new ThirteenLevelChain();

    static {
        // All thirteen local class variables refer to AnchorUtils.class, one for each nesting
        // level.
        Class<AnchorUtils> field1Type = AnchorUtils.class;
        Class<AnchorUtils> field2Type = AnchorUtils.class;
        Class<AnchorUtils> field3Type = AnchorUtils.class;
        Class<AnchorUtils> field4Type = AnchorUtils.class;
        Class<AnchorUtils> field5Type = AnchorUtils.class;
        Class<AnchorUtils> field6Type = AnchorUtils.class;
        Class<AnchorUtils> field7Type = AnchorUtils.class;
        Class<AnchorUtils> field8Type = AnchorUtils.class;
        Class<AnchorUtils> field9Type = AnchorUtils.class;
        Class<AnchorUtils> field10Type = AnchorUtils.class;
        Class<AnchorUtils> field11Type = AnchorUtils.class;
        Class<AnchorUtils> field12Type = AnchorUtils.class;
        Class<AnchorUtils> field13Type = AnchorUtils.class;
        // The chain is built inside out. r(field1Type, new Checks(1)) goes into f with 2, that
        // goes into r with field2Type and then f with 3, and so on up to f with 14. The outermost
        // r uses AnchorUtils.class and its result goes to x. An exception here fails class
        // initialization.
        y_2.x(y_2.r(AnchorUtils.class,
                y_2.f(y_2.r(field13Type,
                y_2.f(y_2.r(field12Type,
                y_2.f(y_2.r(field11Type,
                y_2.f(y_2.r(field10Type,
                y_2.f(y_2.r(field9Type,
                y_2.f(y_2.r(field8Type,
                y_2.f(y_2.r(field7Type,
                y_2.f(y_2.r(field6Type,
                y_2.f(y_2.r(field5Type,
                y_2.f(y_2.r(field4Type,
                y_2.f(y_2.r(field3Type,
                y_2.f(y_2.r(field2Type,
                y_2.f(y_2.r(field1Type, new Checks(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)),
                9)), 10)), 11)), 12)), 13)), 14)));
    }

    @Override // app.encoding.Encoder
    public final void encode(Object obj, Object obj2) {
        throw HashHelper.failure(obj);
    }
}
