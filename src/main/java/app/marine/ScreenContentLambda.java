/*
 * Packs many small Compose content bodies into one Function3, chosen by an integer fixed at
 * construction. Each invoke casts its three untyped arguments to what the chosen branch expects.
 * Most branches take a button or card receiver scope, a ComposeContext and an Integer of change
 * flags. They test the flags with shouldRender and then either emit labels, icons and spacers or
 * call skipGroup. Cases 6 to 8 take a layout scope, a measurable child and packed constraints, and
 * return a measured layout. Cases 0 and 1 only null-check arguments and return Unit.
 */
package app.marine;

import app.synotro.R;

import anchor.AnchorState;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import app.synotro.ui.AppIcons;
import app.synotro.ui.CardsKt;
import app.synotro.ui.ComposeLambda3;
import app.synotro.ui.LegendSources;
import components.FormattedStrings;
import components.StyledText;
import composition.ComposeContext;
import app.decode.ValueDecoder;
import fonts.Color2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import insets.InsetValues;
import insets.OffsetPlacement;
import app.ui.compose.ComposableLambdaFactory;
import layout.ButtonRowScope;
import layout.CardColumnScope;
import layout.Spacers;
import material.IconImage;
import material.TextLabel;
import network.LayoutMeasure;
import network.MeasurableItem;
import network.MeasuredItem;
import placement.PlaceAction;
import app.support.ColorPalette;
import app.support.Lists;
import app.support.Resources2;
import kotlin.Unit;
import theme.AppColors;
import ui.LayoutScope;
import units.ConstraintsMath;
import units.ConstraintsValue;

import java.util.ArrayList;

/** Composable content lambdas; {@link #kind} selects which one runs. */
public final class ScreenContentLambda implements Function3 {
    /**
     * Chooses the branch of invoke. Values 0 to 28 hit a named case; every other value, negative
     * ones included, falls to the default cancel TextButton.
     */
    public final int kind;

    public ScreenContentLambda(int i) {
        this.kind = i;
    }

    /**
     * The arguments are Object because Function3 is untyped. A branch given the wrong types throws
     * ClassCastException, and a null Integer in third throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Shared by cases 7 and 8 as the map argument to layout. Case 6 fetches its own empty map
        // instead.
        java.util.Map emptyMap = MapsKt.emptyMap();
        LayoutScope layoutScope = LayoutScope.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // i stays 0 in every branch except case 18, which uses it as its loop index. So the "?
        // true : i != 0" tails in later cases give the same result as the plain flag test.
        int i = 0;
        switch (this.kind) {
            // Casts an AnchorState and two Strings. checkNotNullParameter throws if any of them is
            // null; otherwise the branch does nothing but return Unit.
            case 0:
                AnchorState anchorState = (AnchorState) first;
                String name = (String) second;
                String it = (String) third;
                Intrinsics.checkNotNullParameter(anchorState, "<unused var>");
                Intrinsics.checkNotNullParameter(name, "<unused var>");
                Intrinsics.checkNotNullParameter(it, "<unused var>");
                return unit;
            // Only the String key is null-checked. The two Doubles are cast, so a null passes but
            // a non-Double throws.
            case 1:
                String key = (String) first;
                Double firstValue = (Double) second;
                Double secondValue = (Double) third;
                Intrinsics.checkNotNullParameter(key, "<unused var>");
                return unit;
            case 2:
                ButtonRowScope TextButton = (ButtonRowScope) first;
                ComposeContext composer = (ComposeContext) second;
                int intValue = ((Integer) third).intValue();
                // The receiver is checked against null under its scope name even though the branch
                // draws nothing with it.
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // The second argument is false only when the 16 bit is set and the 1 bit is clear.
                // Flags 16 give 16 & 17 = 16, which is false; flags 17 give 17 and flags 0 give 0,
                // both true. When shouldRender returns false, the branch calls skipGroup instead
                // of drawing the label.
                if (composer.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    // The label text comes from a dotted key through Strings.get and is drawn in
                    // the accent color. All other styling arguments are zero or null.
                    TextLabel.draw(Strings.get("core.location_gate.later"), null, AppColors.accent(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipGroup();
                }
                return unit;
            case 3:
                ButtonRowScope TextButton2 = (ButtonRowScope) first;
                ComposeContext composer2 = (ComposeContext) second;
                int intValue2 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if (composer2.shouldRender(intValue2 & 1, (intValue2 & 17) != 16)) {
                    TextLabel.draw(Strings.get("core.perm_intro.next"), null, AppColors.accent(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                } else {
                    composer2.skipGroup();
                }
                return unit;
            case 4:
                ButtonRowScope TextButton3 = (ButtonRowScope) first;
                ComposeContext composer3 = (ComposeContext) second;
                int intValue3 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if (composer3.shouldRender(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextLabel.draw(Strings.get("core.link.open_settings"), null, AppColors.accent(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262138);
                } else {
                    composer3.skipGroup();
                }
                return unit;
            // Same shape as cases 2 to 4, but the text is drawn with AppColors.confirm() instead
            // of the accent color.
            case 5:
                ButtonRowScope TextButton4 = (ButtonRowScope) first;
                ComposeContext composer4 = (ComposeContext) second;
                int intValue4 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if (composer4.shouldRender(intValue4 & 1, (intValue4 & 17) != 16)) {
                    TextLabel.draw(Strings.get("core.notif_gate.go_on"), null, AppColors.confirm(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262138);
                } else {
                    composer4.skipGroup();
                }
                return unit;
            case 6:
                // Measures the child with the incoming constraints unchanged. The layout then
                // takes exactly the child's width and height, so this wrapper adds no size of its
                // own.
                LayoutMeasure SubcomposeLayout = (LayoutMeasure) first;
                MeasuredItem placeable = ((MeasurableItem) second).measure(((ConstraintsValue) third).value);
                return SubcomposeLayout.layoutWithRules(placeable.width, placeable.height, MapsKt.emptyMap(), new ValueDecoder(13), new PlaceAction(placeable, 3));
            case 7:
                LayoutMeasure Layout = (LayoutMeasure) first;
                MeasurableItem measurable = (MeasurableItem) second;
                long constraints = ((ConstraintsValue) third).value;
                // The horizontal inset is converted to pixels and doubled. The doubled value goes
                // to ConstraintsMath.offset on the width axis only, with 0 for height.
                int inset = Layout.toPixels(InsetValues.horizontal);
                MeasuredItem placeable2 = measurable.measure(ConstraintsMath.offset(inset * 2, 0, constraints));
                // The reported width is the child's width minus twice the inset. For example, an 8
                // px inset and a 100 px child give 100 - 16 = 84; the height is the child's.
                // OffsetPlacement gets the single inset and 1, where case 8 passes 0.
                return Layout.layout(placeable2.width - (inset * 2), placeable2.height, emptyMap, new OffsetPlacement(inset, 1, placeable2));
            case 8:
                LayoutMeasure Layout2 = (LayoutMeasure) first;
                MeasurableItem measurable2 = (MeasurableItem) second;
                long constraints2 = ((ConstraintsValue) third).value;
                // Mirrors case 7 on the vertical axis. The constraints are offset by twice the
                // vertical inset in height only, and the reported height shrinks by the same
                // amount: a 60 px child with a 4 px inset reports 52.
                int inset2 = Layout2.toPixels(InsetValues.vertical);
                MeasuredItem placeable3 = measurable2.measure(ConstraintsMath.offset(0, inset2 * 2, constraints2));
                return Layout2.layout(placeable3.width, placeable3.height - (inset2 * 2), emptyMap, new OffsetPlacement(inset2, 0, placeable3));
            // Same as case 2 apart from the text key.
            case 9:
                ButtonRowScope TextButton5 = (ButtonRowScope) first;
                ComposeContext composer5 = (ComposeContext) second;
                int intValue5 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if (composer5.shouldRender(intValue5 & 1, (intValue5 & 17) != 16)) {
                    TextLabel.draw(Strings.get("core.demo.turn_off"), null, AppColors.accent(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262138);
                } else {
                    composer5.skipGroup();
                }
                return unit;
            // From here on the flag test has a "? true : i != 0" tail. Since i is 0, it behaves
            // exactly like the test in cases 2 to 9.
            case 10:
                ButtonRowScope TextButton6 = (ButtonRowScope) first;
                ComposeContext composer6 = (ComposeContext) second;
                int intValue6 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                if (composer6.shouldRender(intValue6 & 1, (intValue6 & 17) != 16 ? true : i != 0)) {
                    // Unlike cases 2 to 9, the text comes from an R.string resource through
                    // Resources2.string, which takes the composer, rather than from a Strings.get
                    // key.
                    TextLabel.draw(Resources2.string(R.string.cancel, composer6), null, AppColors.accent(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262138);
                } else {
                    composer6.skipGroup();
                }
                return unit;
            case 11:
                ButtonRowScope TextButton7 = (ButtonRowScope) first;
                ComposeContext composer7 = (ComposeContext) second;
                int intValue7 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                if (composer7.shouldRender(intValue7 & 1, (intValue7 & 17) != 16 ? true : i != 0)) {
                    // The lift label is drawn in the alert color, setting it apart from the
                    // accent-colored cancel buttons.
                    TextLabel.draw(Resources2.string(R.string.anchor_lift, composer7), null, AppColors.alert(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262138);
                } else {
                    composer7.skipGroup();
                }
                return unit;
            case 12:
                ButtonRowScope TextButton8 = (ButtonRowScope) first;
                ComposeContext composer8 = (ComposeContext) second;
                int intValue8 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(TextButton8, "$this$TextButton");
                if (composer8.shouldRender(intValue8 & 1, (intValue8 & 17) != 16 ? true : i != 0)) {
                    TextLabel.draw(Resources2.string(R.string.cancel, composer8), null, AppColors.accent(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262138);
                } else {
                    composer8.skipGroup();
                }
                return unit;
            case 13:
                ButtonRowScope TextButton9 = (ButtonRowScope) first;
                ComposeContext composer9 = (ComposeContext) second;
                int intValue9 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(TextButton9, "$this$TextButton");
                if (composer9.shouldRender(intValue9 & 1, (intValue9 & 17) != 16 ? true : i != 0)) {
                    TextLabel.draw(Resources2.string(R.string.st_perm_ask, composer9), null, AppColors.accent(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262138);
                } else {
                    composer9.skipGroup();
                }
                return unit;
            case 14:
                ButtonRowScope TextButton10 = (ButtonRowScope) first;
                ComposeContext composer10 = (ComposeContext) second;
                int intValue10 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(TextButton10, "$this$TextButton");
                // Same cancel text as cases 10 and 12, but drawn in the subdued color instead of
                // accent.
                if (composer10.shouldRender(intValue10 & 1, (intValue10 & 17) != 16 ? true : i != 0)) {
                    TextLabel.draw(Resources2.string(R.string.cancel, composer10), null, AppColors.subdued(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262138);
                } else {
                    composer10.skipGroup();
                }
                return unit;
            // Uses StyledText instead of TextLabel, passing ColorPalette.dimension(16),
            // dimension(12) and Color2.medium. The receiver is checked under the OutlinedButton
            // scope name.
            case 15:
                ButtonRowScope OutlinedButton = (ButtonRowScope) first;
                ComposeContext composer11 = (ComposeContext) second;
                int intValue11 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if (composer11.shouldRender(intValue11 & 1, (intValue11 & 17) != 16)) {
                    StyledText.draw(Strings.get("core.check.fix"), ColorPalette.dimension(16), null, 0L, Color2.medium, ColorPalette.dimension(12), null, 0, 0, composer11, 221232, 460);
                } else {
                    composer11.skipGroup();
                }
                return unit;
            case 16:
                CardColumnScope SeaCard = (CardColumnScope) first;
                ComposeContext composer12 = (ComposeContext) second;
                int intValue12 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(SeaCard, "$this$SeaCard");
                if (composer12.shouldRender(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Formatted with an empty argument array, then drawn in the info color with
                    // dimension(16), dimension(21) and medium weight.
                    String legalText = FormattedStrings.format(R.string.legal_updated, new Object[0], composer12);
                    long fontSize = ColorPalette.dimension(16);
                    long lineHeight = ColorPalette.dimension(21);
                    Color2 weight = Color2.medium;
                    TextLabel.draw(legalText, null, AppColors.info(), fontSize, weight, 0L, null, lineHeight, 0, false, 0, 0, null, composer12, 1597440, 48, 260010);
                } else {
                    composer12.skipGroup();
                }
                return unit;
            case 17:
                // Here the first argument is a Function2 content lambda c rather than a receiver
                // scope, and it must not be null.
                Function2 c = (Function2) first;
                ComposeContext composer13 = (ComposeContext) second;
                int intValue13 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(c, "c");
                // When neither the 2 bit nor the 4 bit of the flags is set, the branch fills them
                // in itself: 4 if the composer reports c as changed, else 2. Flags already
                // carrying either bit are kept as passed.
                int i2 = (intValue13 & 6) == 0 ? intValue13 | (composer13.hasChanged(c) ? 4 : 2) : intValue13;
                // Masks with 19 and skips only on 18. Flags 16 with c unchanged become 18 and
                // skip. With c changed they become 20, and 20 & 19 = 16, so the branch renders.
                if (composer13.shouldRender(i2 & 1, (i2 & 19) != 18)) {
                    // Wraps c through a method reference in a ComposeLambda3.
                    // ComposableLambdaFactory creates it under a fixed key, and the result is
                    // handed to CardsKt.card.
                    CardsKt.card(androidx.compose.foundation.layout.c_2.c, ComposableLambdaFactory.create(-2450167, new ComposeLambda3(0, c::invoke), composer13), composer13, 54);
                } else {
                    composer13.skipGroup();
                }
                return unit;
            case 18:
                CardColumnScope SeaCard2 = (CardColumnScope) first;
                ComposeContext composer14 = (ComposeContext) second;
                int intValue14 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(SeaCard2, "$this$SeaCard");
                if (composer14.shouldRender(intValue14 & 1, (intValue14 & 17) != 16)) {
                    Object legendSources = LegendSources.INSTANCE;
                    // The nine legend source keys, kept in the order their labels are drawn.
                    Iterable sourceKeys = Lists.of(new String[]{"core.legend.src_osm", "core.legend.src_depth", "core.legend.src_world", "core.legend.src_anchor", "core.legend.src_tide", "core.legend.src_whale", "core.legend.src_ais", "core.legend.src_wx", "core.legend.src_offline"});
                    // collectionSizeOrDefault returns the list's size when given a Collection and
                    // 10 otherwise, so the ArrayList is sized to the keys.
                    ArrayList<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceKeys, 10));
                    for (String Legend : (Iterable<String>) sourceKeys) {
                        labels.add(Strings.get(Legend));
                    }
                    int labelCount = labels.size();
                    // i is 0 on entry because it is declared once per invoke. It is advanced
                    // before drawing, so each label is drawn once, in key order.
                    while (i < labelCount) {
                        String label = labels.get(i);
                        i++;
                        long labelSize = ColorPalette.dimension(13);
                        long labelColor = AppColors.subdued();
                        // Each label is drawn at dimension(13) in the subdued color, with the same
                        // fixed modifier for every row.
                        TextLabel.draw(label, androidx.compose.foundation.layout.a_2.k(layoutScope, 0.0f, 4, 1), labelColor, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 24624, 0, 262120);
                    }
                } else {
                    composer14.skipGroup();
                }
                return unit;
            case 19:
                ButtonRowScope TextButton11 = (ButtonRowScope) first;
                ComposeContext composer15 = (ComposeContext) second;
                int intValue15 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(TextButton11, "$this$TextButton");
                if (composer15.shouldRender(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // Repeats case 2's text key and accent color.
                    TextLabel.draw(Strings.get("core.location_gate.later"), null, AppColors.accent(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262138);
                } else {
                    composer15.skipGroup();
                }
                return unit;
            case 20:
                ButtonRowScope TextButton12 = (ButtonRowScope) first;
                ComposeContext composer16 = (ComposeContext) second;
                int intValue16 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(TextButton12, "$this$TextButton");
                if (composer16.shouldRender(intValue16 & 1, (intValue16 & 17) != 16 ? true : i != 0)) {
                    TextLabel.draw(Resources2.string(R.string.cancel, composer16), null, AppColors.accent(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262138);
                } else {
                    composer16.skipGroup();
                }
                return unit;
            case 21:
                ButtonRowScope Button = (ButtonRowScope) first;
                ComposeContext composer17 = (ComposeContext) second;
                int intValue17 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if (composer17.shouldRender(intValue17 & 1, (intValue17 & 17) != 16 ? true : i != 0)) {
                    // Draws bold text at dimension(16) and passes 0L where the text buttons pass
                    // an AppColors value.
                    TextLabel.draw(Resources2.string(R.string.route_go, composer17), null, 0L, ColorPalette.dimension(16), Color2.bold, 0L, null, 0L, 0, false, 0, 0, null, composer17, 1597440, 0, 262062);
                } else {
                    composer17.skipGroup();
                }
                return unit;
            case 22:
                ButtonRowScope OutlinedButton2 = (ButtonRowScope) first;
                ComposeContext composer18 = (ComposeContext) second;
                int intValue18 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton2, "$this$OutlinedButton");
                if (composer18.shouldRender(intValue18 & 1, (intValue18 & 17) != 16 ? true : i != 0)) {
                    // Emits an icon, then a spacer, then the text. The three calls run in this
                    // order, so the icon comes before the label.
                    IconImage.draw(AppIcons.EDIT, null, androidx.compose.foundation.layout.c_2.i(layoutScope, 18), 0L, composer18, 438, 8);
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.m(layoutScope, 6), composer18);
                    TextLabel.draw(Resources2.string(R.string.route_other_points, composer18), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipGroup();
                }
                return unit;
            case 23:
                ButtonRowScope Button2 = (ButtonRowScope) first;
                ComposeContext composer19 = (ComposeContext) second;
                int intValue19 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(Button2, "$this$Button");
                if (composer19.shouldRender(intValue19 & 1, (intValue19 & 17) != 16 ? true : i != 0)) {
                    // Shows the same route_go text as case 21, with a HEADING icon, a wider spacer
                    // and dimension(18) instead of 16.
                    IconImage.draw(AppIcons.HEADING, null, androidx.compose.foundation.layout.c_2.i(layoutScope, 20), 0L, composer19, 438, 8);
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.m(layoutScope, 8), composer19);
                    TextLabel.draw(Resources2.string(R.string.route_go, composer19), null, 0L, ColorPalette.dimension(18), Color2.bold, 0L, null, 0L, 0, false, 0, 0, null, composer19, 1597440, 0, 262062);
                } else {
                    composer19.skipGroup();
                }
                return unit;
            case 24:
                ButtonRowScope Button3 = (ButtonRowScope) first;
                ComposeContext composer20 = (ComposeContext) second;
                int intValue20 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(Button3, "$this$Button");
                if (composer20.shouldRender(intValue20 & 1, (intValue20 & 17) != 16 ? true : i != 0)) {
                    // Shows a REFRESH icon with the route_off text in medium weight.
                    IconImage.draw(AppIcons.REFRESH, null, androidx.compose.foundation.layout.c_2.i(layoutScope, 18), 0L, composer20, 438, 8);
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.m(layoutScope, 6), composer20);
                    TextLabel.draw(Resources2.string(R.string.route_off, composer20), null, 0L, 0L, Color2.medium, 0L, null, 0L, 0, false, 0, 0, null, composer20, 1572864, 0, 262078);
                } else {
                    composer20.skipGroup();
                }
                return unit;
            case 25:
                ButtonRowScope OutlinedButton3 = (ButtonRowScope) first;
                ComposeContext composer21 = (ComposeContext) second;
                int intValue21 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton3, "$this$OutlinedButton");
                if (composer21.shouldRender(intValue21 & 1, (intValue21 & 17) != 16 ? true : i != 0)) {
                    // The STOP icon and the StyledText label both use AppColors.alert(), so the
                    // icon and text share one color.
                    IconImage.draw(AppIcons.STOP, null, androidx.compose.foundation.layout.c_2.i(layoutScope, 14), AppColors.alert(), composer21, 438, 0);
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.m(layoutScope, 6), composer21);
                    StyledText.draw(Resources2.string(R.string.route_stop, composer21), ColorPalette.dimension(14), null, AppColors.alert(), Color2.semiBold, 0L, null, 0, 0, composer21, 24624, 484);
                } else {
                    composer21.skipGroup();
                }
                return unit;
            case 26:
                ButtonRowScope OutlinedButton4 = (ButtonRowScope) first;
                ComposeContext composer22 = (ComposeContext) second;
                int intValue22 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton4, "$this$OutlinedButton");
                if (composer22.shouldRender(intValue22 & 1, (intValue22 & 17) != 16 ? true : i != 0)) {
                    // Same layout as case 25, but with a REFRESH icon and the replan text, both in
                    // the accent color.
                    IconImage.draw(AppIcons.REFRESH, null, androidx.compose.foundation.layout.c_2.i(layoutScope, 16), AppColors.accent(), composer22, 438, 0);
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.m(layoutScope, 6), composer22);
                    StyledText.draw(Resources2.string(R.string.route_replan, composer22), ColorPalette.dimension(14), null, AppColors.accent(), Color2.semiBold, 0L, null, 0, 0, composer22, 24624, 484);
                } else {
                    composer22.skipGroup();
                }
                return unit;
            case 27:
                ButtonRowScope TextButton13 = (ButtonRowScope) first;
                ComposeContext composer23 = (ComposeContext) second;
                int intValue23 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(TextButton13, "$this$TextButton");
                if (composer23.shouldRender(intValue23 & 1, (intValue23 & 17) != 16 ? true : i != 0)) {
                    TextLabel.draw(Resources2.string(R.string.cancel, composer23), null, AppColors.accent(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262138);
                } else {
                    composer23.skipGroup();
                }
                return unit;
            case 28:
                ButtonRowScope TextButton14 = (ButtonRowScope) first;
                ComposeContext composer24 = (ComposeContext) second;
                int intValue24 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(TextButton14, "$this$TextButton");
                if (composer24.shouldRender(intValue24 & 1, (intValue24 & 17) != 16 ? true : i != 0)) {
                    // The delete label uses the alert color, like the lift label in case 11.
                    TextLabel.draw(Resources2.string(R.string.pt_delete, composer24), null, AppColors.alert(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262138);
                } else {
                    composer24.skipGroup();
                }
                return unit;
            // Catches kind 29 and above as well as negative values. It draws the same accent
            // cancel TextButton as cases 10, 12, 20 and 27.
            default:
                ButtonRowScope TextButton15 = (ButtonRowScope) first;
                ComposeContext composer25 = (ComposeContext) second;
                int intValue25 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(TextButton15, "$this$TextButton");
                if (composer25.shouldRender(intValue25 & 1, (intValue25 & 17) != 16 ? true : i != 0)) {
                    TextLabel.draw(Resources2.string(R.string.cancel, composer25), null, AppColors.accent(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262138);
                } else {
                    composer25.skipGroup();
                }
                return unit;
        }
    }
}
