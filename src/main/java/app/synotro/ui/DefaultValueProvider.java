/*
 * Supplies an initial value for each kind whenever a() is called. Most kinds wrap a Boolean, null,
 * 0, a string or PlaceFilter.ALL with u0.w_2.v, building a fresh holder on every call. Kinds 0, 5,
 * 8, 19 and the default first read a static field of another class and then return a plain value
 * instead. Kind 27 constructs a u0.b1_2 with 24.
 */
package app.synotro.ui;

import app.marine.PlaceFilter;

public final class DefaultValueProvider implements l8.a_2 {
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // reading the field makes sure its holder class is initialized
                u0.l2_2 local = ExplainUi.LocalExplainState;
                return null;
            case 1:
                return u0.w_2.v(Boolean.FALSE);
            case 2:
                return u0.w_2.v(Boolean.FALSE);
            case 3:
                return u0.w_2.v(Boolean.FALSE);
            case 4:
                return u0.w_2.v(Boolean.FALSE);
            case 5:
                u0.l2_2 local2 = LegalScreens.LocalLegalStrings;
                return null;
            case 6:
                return u0.w_2.v(null);
            case 7:
                return u0.w_2.v(Boolean.FALSE);
            case 8:
                u0.l2_2 local3 = LicensesScreenKt.defaultLocal;
                return null;
            case 9:
                return u0.w_2.v(null);
            case 10:
                return u0.w_2.v("plotter");
            case 11:
                return u0.w_2.v(Boolean.TRUE);
            case 12:
                return u0.w_2.v("excel");
            case 13:
                return u0.w_2.v(Boolean.FALSE);
            case 14:
                return u0.w_2.v(Boolean.FALSE);
            case 15:
                // Kinds 15 and 23 hold the boxed Integer 0 rather than a Boolean or a string.
                return u0.w_2.v(0);
            case 16:
                return u0.w_2.v("");
            case 17:
                return u0.w_2.v(PlaceFilter.ALL);
            case 18:
                return u0.w_2.v(Boolean.FALSE);
            case 19:
                float f = RegionsScreenKt.cardWidth;
                // Returns 0.3 boxed as a Float rather than as a u0.w_2.v holder.
                return Float.valueOf(0.3f);
            case 20:
                return u0.w_2.v(Boolean.FALSE);
            case 21:
                return u0.w_2.v(null);
            case 22:
                return u0.w_2.v(Boolean.FALSE);
            case 23:
                return u0.w_2.v(0);
            case 24:
                return u0.w_2.v("");
            case 25:
                return u0.w_2.v(null);
            case 26:
                return u0.w_2.v(Boolean.FALSE);
            case 27:
                // This is the only kind that builds a u0.b1_2, passing 24.
                return new u0.b1_2(24);
            case 28:
                return u0.w_2.v(null);
            default:
                float f2 = w.a0_2.a;
                // Any kind above 28 ends up here and gets Boolean.TRUE unwrapped.
                return Boolean.TRUE;
        }
    }
}
