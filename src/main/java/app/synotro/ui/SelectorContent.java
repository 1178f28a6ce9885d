/*
 * Content lambdas taking a receiver scope, a composer and an int of changed flags; kind chooses
 * one of four choice groups bound to the shared option holder. Kinds 0 and 1 draw two labeled
 * cards each, compare option with "plotter"/"apps" or "excel"/"data", and wire SetStateAction
 * kinds 1 to 4. Kind 2 and the default draw two segmented buttons compared against a Boolean and
 * wired to SetBooleanAction. Each click action comes from composer.P() and is rebuilt only when
 * composer.g or composer.h return true or the fetched value is emptyMarker.
 */
package app.synotro.ui;

import app.synotro.R;

import app.marine.Localizer;

import app.theme.AppColors;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SelectorContent implements Function3 {
    public final int kind;
    /**
     * Kinds 0 and 1 need this to hold a String; kind 2 and the default need a non-null Boolean,
     * which gets unboxed.
     */
    public final u0.v0_2 option;

    public SelectorContent(int i, u0.v0_2 option) {
        this.kind = i;
        this.option = option;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int kind = this.kind;
        // Flag value ORed into the receiver bits when composer.g returns false; a true result ORs
        // in 4 instead.
        int i = 2;
        Unit unit = Unit.INSTANCE;
        // Sentinel compared by identity with the value from composer.P() to decide whether a click
        // action must be built.
        u0.r0_2 emptyMarker = u0.l_2.a;
        u0.v0_2 option = this.option;
        switch (kind) {
            case 0:
                z.m0_2 FlowRow = (z.m0_2) p0;
                u0.p_2 composer = (u0.p_2) p1;
                int changed = (Integer) p2;
                Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
                // The second argument is false only when changed & 0x11 is exactly 16: changed 16
                // gives false, while 17 or 0 gives true.
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    String modeButton = Localizer.getString("core.data.for_plotter");
                    // Selection is a string comparison, so any value other than "plotter" or
                    // "apps" leaves both cards unselected.
                    boolean selected = Intrinsics.areEqual((String) option.getValue(), "plotter");
                    boolean invalidWorld = composer.g(option);
                    Object rv = composer.P();
                    // A new action is built and passed to composer.j0 when composer.g(option) is
                    // true or nothing was held; otherwise the fetched action is reused.
                    if (invalidWorld || rv == emptyMarker) {
                        rv = new SetStateAction(1, option);
                        composer.j0(rv);
                    }
                    MapScreenKt.showLabeledCard(0, modeButton, (Function0) rv, composer, selected);
                    String modeButton2 = Localizer.getString("core.data.for_apps");
                    boolean selected2 = Intrinsics.areEqual((String) option.getValue(), "apps");
                    boolean invalidWorld2 = composer.g(option);
                    Object rv2 = composer.P();
                    if (invalidWorld2 || rv2 == emptyMarker) {
                        rv2 = new SetStateAction(2, option);
                        composer.j0(rv2);
                    }
                    MapScreenKt.showLabeledCard(0, modeButton2, (Function0) rv2, composer, selected2);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                z.m0_2 FlowRow2 = (z.m0_2) p0;
                u0.p_2 composer2 = (u0.p_2) p1;
                int changed2 = (Integer) p2;
                Intrinsics.checkNotNullParameter(FlowRow2, "$this$FlowRow");
                if (composer2.S(changed2 & 1, (changed2 & 0x11) != 16)) {
                    String modeButton3 = Localizer.getString("core.data.csv_excel");
                    boolean selected3 = Intrinsics.areEqual((String) option.getValue(), "excel");
                    boolean invalidWorld3 = composer2.g(option);
                    Object rv3 = composer2.P();
                    if (invalidWorld3 || rv3 == emptyMarker) {
                        rv3 = new SetStateAction(3, option);
                        composer2.j0(rv3);
                    }
                    MapScreenKt.showLabeledCard(0, modeButton3, (Function0) rv3, composer2, selected3);
                    String modeButton4 = Localizer.getString("core.data.csv_data");
                    boolean selected4 = Intrinsics.areEqual((String) option.getValue(), "data");
                    boolean invalidWorld4 = composer2.g(option);
                    Object rv4 = composer2.P();
                    if (invalidWorld4 || rv4 == emptyMarker) {
                        rv4 = new SetStateAction(4, option);
                        composer2.j0(rv4);
                    }
                    MapScreenKt.showLabeledCard(0, modeButton4, (Function0) rv4, composer2, selected4);
                } else {
                    composer2.V();
                }
                return unit;
            case 2:
                r0.u4_2 SingleChoiceSegmentedButtonRow = (r0.u4_2) p0;
                u0.p_2 composer3 = (u0.p_2) p1;
                int changed3 = (Integer) p2;
                Intrinsics.checkNotNullParameter(SingleChoiceSegmentedButtonRow, "$this$SingleChoiceSegmentedButtonRow");
                // When the caller left bits 1 and 2 at zero, they are filled in: 4 if composer.g
                // returns true for the row, else 2.
                if ((changed3 & 6) == 0) {
                    changed3 |= composer3.g(SingleChoiceSegmentedButtonRow) ? 4 : i;
                }
                // Worked flags: changed 16 with g false becomes 18, and 18 & 0x13 is 18, so false
                // is passed; with g true it becomes 20, giving 16 and true.
                if (composer3.S(changed3 & 1, (changed3 & 0x13) != 18)) {
                    // Two fixed pairs of (map flag, label resource), iterated in order, so index 0
                    // is the list button and index 1 the map button.
                    Iterator it = g6.ff.g(new y7.f_2[]{new y7.f_2(Boolean.FALSE, Integer.valueOf(R.string.points_list)), new y7.f_2(Boolean.TRUE, Integer.valueOf(R.string.points_map))}).iterator();
                    int itemIndex = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int itemIndex2 = itemIndex + 1;
                        // Reached only if the counter overflows past Integer.MAX_VALUE, which two
                        // items cannot do.
                        if (itemIndex < 0) {
                            g6.ff.l();
                            throw null;
                        }
                        y7.f_2 pair = (y7.f_2) next;
                        boolean isMap = (Boolean) pair.d;
                        int labelRes = ((Number) pair.e).intValue();
                        // Exactly one of the two buttons is selected, since the option equals
                        // either false or true.
                        boolean selected5 = ((Boolean) option.getValue()).booleanValue() == isMap;
                        // The non-short-circuit | makes both composer.g and composer.h run on
                        // every pass, not only until the first true.
                        boolean invalidWorld5 = composer3.g(option) | composer3.h(isMap);
                        Object rv5 = composer3.P();
                        if (invalidWorld5 || rv5 == emptyMarker) {
                            rv5 = new SetBooleanAction(isMap, option, 1);
                            composer3.j0(rv5);
                        }
                        Function0 onClick = (Function0) rv5;
                        float f = r0.j4_2.a;
                        // The index goes to r0.j4_2.b to set the button's position, and changed3 &
                        // 0xE passes on only the receiver's bits.
                        r0.o4_2.a(SingleChoiceSegmentedButtonRow, selected5, onClick, r0.j4_2.b(itemIndex, composer3), null, false,
                                r0.j4_2.a(AppColors.primary(), AppColors.onPrimary(), AppColors.surface(), AppColors.onSurface(), composer3), null, null,
                                AnchorCards.stateIconBd, c1.m_2.d(553438130, new MessageText(labelRes, 0), composer3), composer3, changed3 & 0xE);
                        itemIndex = itemIndex2;
                    }
                } else {
                    composer3.V();
                }
                return unit;
            default:
                r0.u4_2 SingleChoiceSegmentedButtonRow2 = (r0.u4_2) p0;
                u0.p_2 composer4 = (u0.p_2) p1;
                int changed4 = (Integer) p2;
                Intrinsics.checkNotNullParameter(SingleChoiceSegmentedButtonRow2, "$this$SingleChoiceSegmentedButtonRow");
                if ((changed4 & 6) == 0) {
                    changed4 |= composer4.g(SingleChoiceSegmentedButtonRow2) ? 4 : i;
                }
                if (composer4.S(changed4 & 1, (changed4 & 0x13) != 18)) {
                    // Same layout as kind 2, but the labels are Localizer keys drawn through
                    // ComposeLambda kind 11 instead of string resources.
                    Iterator it2 = g6.ff.g(new y7.f_2[]{new y7.f_2(Boolean.FALSE, "core.points.near_me"), new y7.f_2(Boolean.TRUE, "core.points.in_this_area")}).iterator();
                    int itemIndex3 = 0;
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        int itemIndex4 = itemIndex3 + 1;
                        if (itemIndex3 < 0) {
                            g6.ff.l();
                            throw null;
                        }
                        y7.f_2 pair2 = (y7.f_2) next2;
                        boolean isShown = (Boolean) pair2.d;
                        String labelKey = (String) pair2.e;
                        boolean selected6 = ((Boolean) option.getValue()).booleanValue() == isShown;
                        boolean invalidWorld6 = composer4.g(option) | composer4.h(isShown);
                        Object rv6 = composer4.P();
                        if (invalidWorld6 || rv6 == emptyMarker) {
                            // SetBooleanAction gets kind 0 here and kind 1 in the list/map group,
                            // so the two groups build differently tagged actions on the same
                            // option.
                            rv6 = new SetBooleanAction(isShown, option, 0);
                            composer4.j0(rv6);
                        }
                        Function0 onClick2 = (Function0) rv6;
                        float f2 = r0.j4_2.a;
                        r0.o4_2.a(SingleChoiceSegmentedButtonRow2, selected6, onClick2, r0.j4_2.b(itemIndex3, composer4), null, false,
                                r0.j4_2.a(AppColors.primary(), AppColors.onPrimary(), AppColors.surface(), AppColors.onSurface(), composer4), null, null,
                                AnchorCards.stateIconPoints, c1.m_2.d(1320830765, new ComposeLambda(labelKey, 11), composer4), composer4, changed4 & 0xE);
                        itemIndex3 = itemIndex4;
                    }
                } else {
                    composer4.V();
                }
                return unit;
        }
    }
}
