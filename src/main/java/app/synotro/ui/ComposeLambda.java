/*
 * Holds one string and, on invoke, lays it out according to variant. Some variants call r0.a6_2.b
 * directly with fixed size and style arguments, one builds a row with a warning icon, and the rest
 * hand the string to a named helper in SynotroComponents, MapScreenKt, PlaceScreens or
 * RegionsScreenKt. Cases that draw directly check composer.S with the flags argument and call
 * composer.V when it declines. The cases that call MapScreenKt, PlaceScreens or RegionsScreenKt
 * skip that check and pass u0.w_2.F(1) as their flags, ignoring the incoming value. Several
 * variants repeat each other: 1 and 16, 2 and 4, and 8 and the default.
 */
package app.synotro.ui;

import app.marine.Localizer;
import app.theme.AppColors;
import kotlin.Unit;

/**
 * Draws `text` in one of many fixed styles picked by `variant`. Every branch returns Unit.INSTANCE.
 */
public final class ComposeLambda implements l8.e_2 {
    public final int variant;
    public final String text;

    public ComposeLambda(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    /**
     * The middle int is not stored; only the last int becomes variant.
     */
    public ComposeLambda(String str, int i, int i2) {
        this.variant = i2;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                u0.p_2 composer = (u0.p_2) obj;
                int flags = (Integer) obj2;
                // composer.S receives bit 0 of flags and whether the low two bits differ from 2;
                // when it returns false, the text is not drawn and composer.V is called instead.
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // This is the same call as in case 8 and the default except for the size
                    // argument, which is 15 here and 16 there.
                    r0.a6_2.b(this.text, null, 0L, g6.n0_2.d(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                u0.p_2 composer2 = (u0.p_2) obj;
                int flags2 = (Integer) obj2;
                if (composer2.S(flags2 & 1, (flags2 & 3) != 2)) {
                    r0.a6_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.V();
                }
                return unit;
            case 2:
                u0.p_2 composer3 = (u0.p_2) obj;
                int flags3 = (Integer) obj2;
                if (composer3.S(flags3 & 1, (flags3 & 3) != 2)) {
                    SynotroComponents.subtitle(this.text, 0L, null, composer3, 0, 6);
                } else {
                    composer3.V();
                }
                return unit;
            case 3:
                u0.p_2 composer4 = (u0.p_2) obj;
                int flags4 = (Integer) obj2;
                if (composer4.S(flags4 & 1, (flags4 & 3) != 2)) {
                    // Row holding a warning icon, a spacer and the text
                    g1.i alignment = g1.c_2.m;
                    // z.e1_2.a builds the layout rule for the row from z.i.a and the chosen
                    // alignment.
                    z.f1_2 measurePolicy = z.e1_2.a(z.i.a, alignment, composer4, 48);
                    int compositeKeyHash = Long.hashCode(composer4.T);
                    u0.i1_2 localMap = composer4.m();
                    g1.r_2 modifier = g1.a_2.c(g1.o.a, composer4);
                    f2.k_2.a.getClass();
                    f2.i nodeFactory = f2.j_2.b;
                    // c0 opens the node; composer4.S then decides between calling l with
                    // nodeFactory and calling m0.
                    composer4.c0();
                    if (composer4.S) {
                        composer4.l(nodeFactory);
                    } else {
                        composer4.m0();
                    }
                    // The layout rule, the local map and the modifier are each applied with
                    // u0.w_2.D, using the matching f2.j_2 setter.
                    u0.w_2.D(measurePolicy, f2.j_2.f, composer4);
                    u0.w_2.D(localMap, f2.j_2.e, composer4);
                    f2.h_2 setCompositeKeyHash = f2.j_2.g;
                    // The key hash is written only when composer4.S is set or the value read back
                    // by P differs from it, so an unchanged hash is not written again.
                    if (composer4.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.P(), Integer.valueOf(compositeKeyHash))) {
                        o4.a_2.s(compositeKeyHash, composer4, compositeKeyHash, setCompositeKeyHash);
                    }
                    u0.w_2.D(modifier, f2.j_2.d, composer4);
                    // The icon and the text share the AppColors.n color, with a spacer built by
                    // c_2.m with 6 placed between them.
                    r0.x1_2.b(Icons.WARNING, null, androidx.compose.foundation.layout.c_2.i(g1.o.a, 18), AppColors.n(), composer4, 438, 0);
                    z.c_2.d(androidx.compose.foundation.layout.c_2.m(g1.o.a, 6), composer4);
                    r0.a6_2.b(this.text, null, AppColors.n(), g6.n0_2.d(14), u2.k_2.h, 0L, null, g6.n0_2.d(19), 0, false, 0, 0, null, composer4, 1597440, 48, 260010);
                    // q(true) ends the node begun at c0 and must come after all the child calls.
                    composer4.q(true);
                } else {
                    composer4.V();
                }
                return unit;
            case 4:
                u0.p_2 composer5 = (u0.p_2) obj;
                int flags5 = (Integer) obj2;
                if (composer5.S(flags5 & 1, (flags5 & 3) != 2)) {
                    SynotroComponents.subtitle(this.text, 0L, null, composer5, 0, 6);
                } else {
                    composer5.V();
                }
                return unit;
            case 5:
                ((Integer) obj2).intValue();
                // The incoming flags value is unboxed but not used; u0.w_2.F(1) replaces it, and
                // no composer.S check is made here, just as in cases 6, 7, 9, 10, 12, 13 and 15.
                int i2 = u0.w_2.F(1);
                MapScreenKt.MapOverviewCard(this.text, (u0.p_2) obj, i2);
                return unit;
            case 6:
                ((Integer) obj2).intValue();
                int i3 = u0.w_2.F(1);
                MapScreenKt.TitleText2(this.text, (u0.p_2) obj, i3);
                return unit;
            case 7:
                ((Integer) obj2).intValue();
                int i4 = u0.w_2.F(1);
                MapScreenKt.TitleText(this.text, (u0.p_2) obj, i4);
                return unit;
            case 8:
                u0.p_2 composer6 = (u0.p_2) obj;
                int flags6 = (Integer) obj2;
                if (composer6.S(flags6 & 1, (flags6 & 3) != 2)) {
                    r0.a6_2.b(this.text, null, 0L, g6.n0_2.d(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 24576, 0, 262126);
                } else {
                    composer6.V();
                }
                return unit;
            case 9:
                ((Integer) obj2).intValue();
                int i5 = u0.w_2.F(1);
                PlaceScreens.showCaption(this.text, (u0.p_2) obj, i5);
                return unit;
            case 10:
                ((Integer) obj2).intValue();
                int i6 = u0.w_2.F(1);
                PlaceScreens.showHeading(this.text, (u0.p_2) obj, i6);
                return unit;
            case 11:
                u0.p_2 composer7 = (u0.p_2) obj;
                int flags7 = (Integer) obj2;
                if (composer7.S(flags7 & 1, (flags7 & 3) != 2)) {
                    String str = this.text;
                    Object[] objArr = new Object[0];
                    // Here text is used as a key: Localizer.getString resolves it with an empty
                    // argument array, and the result is drawn at size 14.
                    r0.a6_2.b(Localizer.getString(str, objArr), null, 0L, g6.n0_2.d(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 24576, 0, 262126);
                } else {
                    composer7.V();
                }
                return unit;
            case 12:
                ((Integer) obj2).intValue();
                int i7 = u0.w_2.F(1);
                RegionsScreenKt.SectionHeader(this.text, (u0.p_2) obj, i7);
                return unit;
            case 13:
                ((Integer) obj2).intValue();
                int i8 = u0.w_2.F(1);
                RegionsScreenKt.RegionTitle(this.text, (u0.p_2) obj, i8);
                return unit;
            case 14:
                u0.p_2 composer8 = (u0.p_2) obj;
                int flags8 = (Integer) obj2;
                if (composer8.S(flags8 & 1, (flags8 & 3) != 2)) {
                    // This style uses size 20 with line height 23 plus two int settings of 2, so
                    // its flag words differ from those of the simpler cases.
                    r0.a6_2.b(this.text, null, 0L, g6.n0_2.d(20), u2.k_2.h, 0L, null, g6.n0_2.d(23), 2, false, 2, 0, null, composer8, 1597440, 25008, 239534);
                } else {
                    composer8.V();
                }
                return unit;
            case 15:
                ((Integer) obj2).intValue();
                int i9 = u0.w_2.F(1);
                MapScreenKt.sectionLabel(this.text, (u0.p_2) obj, i9);
                return unit;
            case 16:
                u0.p_2 composer10 = (u0.p_2) obj;
                int flags10 = (Integer) obj2;
                if (composer10.S(flags10 & 1, (flags10 & 3) != 2)) {
                    r0.a6_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.V();
                }
                return unit;
            default:
                u0.p_2 composer9 = (u0.p_2) obj;
                int flags9 = (Integer) obj2;
                if (composer9.S(flags9 & 1, (flags9 & 3) != 2)) {
                    // Identical to case 8.
                    r0.a6_2.b(this.text, null, 0L, g6.n0_2.d(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 24576, 0, 262126);
                } else {
                    composer9.V();
                }
                return unit;
        }
    }
}
