/*
 * Renders four different card bodies from one object. The kind, passed to the general constructor
 * or fixed by the other two, selects which branch of c runs, and that branch casts the six generic
 * slots back to the types it needs. Kind 0 draws the anchor method and stay settings. Kind 1
 * measures link-status text columns, sizes a box from them and hands the results to a content
 * lambda. Kind 2 draws a region row, and any other kind lists one builder's boat models. Each
 * branch draws only when composer.S accepts the changed flags; otherwise it calls composer.V.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.anchor.MainActions;
import app.synotro.R;
import app.marine.AnchorMethod;
import app.marine.AnchorUtil;
import app.marine.AppSettings;
import app.marine.AppState;
import app.marine.BoatBrands;
import app.marine.BoatModel;
import app.marine.BoatProfile;
import app.marine.LinkStatus;
import app.marine.Localizer;
import app.marine.Region2;
import app.marine.State2;
import app.marine.Status2;

import g6.ff;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AnchorContent implements l8.f_2 {
    /**
     * Branch selector for c: 0, 1 and 2 have their own branches, and every other value, including
     * the 3 fixed by the boat-brand constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * The six slots carry different types per kind and are cast back inside c, so a slot filled
     * with the wrong type fails with ClassCastException only when c runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Takes the kind explicitly. Only fourth has a fixed static type, and kinds 0 and 2 both read
     * it as MainActions.
     */
    public AnchorContent(Object first, Object second, Object third, MainActions fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Fixes kind 3. Argument order differs from slot order: the phone UI state goes into fifth and
     * the map screen state into third, which is where the default branch reads them.
     */
    public AnchorContent(BoatBrands first, String second, MainActions fourth, BoatProfile sixth, PhoneUiState fifth, MapScreenState third) {
        kind = 3;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
        this.third = third;
    }

    /**
     * Fixes kind 1. The settings go into second and the selected collection into third, matching
     * the casts in case 1.
     */
    public AnchorContent(Status2 first, Collection third, State2 fourth, AppSettings second, PhoneUiState fifth, c1.g_2 sixth) {
        kind = 1;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object c(Object receiver, Object composerArg, Object changedArg) {
        // Values read back through composer.P are compared with this sentinel; a match, like a
        // reported input change, makes the branch build a fresh object and store it with
        // composer.j0.
        u0.r0_2 empty = u0.l_2.a;
        g1.o modifier = g1.o.a;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    AnchorMethod anchorMethod = (AnchorMethod) first;
                    AppSettings appSettings = (AppSettings) second;
                    u0.v0_2 booleanState = (u0.v0_2) third;
                    MainActions mainActions = (MainActions) fourth;
                    PhoneUiState phoneUiState = (PhoneUiState) fifth;
                    BoatProfile boatProfile = (BoatProfile) sixth;
                    z.v_2 cardScope = (z.v_2) receiver;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Fails with an exception if the card scope receiver is null.
                    Intrinsics.checkNotNullParameter(cardScope, "$this$SeaCard");
                    // composer.S gets bit 1 of changed and whether bits 0x11 differ from 16. For
                    // example, changed = 16 passes (0, false), and changed = 17 passes (1, false).
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        SynotroComponents.caption(0, 0L, Localizer.getString("core.anchor.method"), composer);
                        float gap = 8;
                        // An 8-unit spaced block whose content is ScreenCardContent variant 0,
                        // built from the anchor method and the shared state.
                        z.c_2.b(null, z.i.g(gap), null, null, 0, 0,
                                c1.m_2.d(1393679816, new ScreenCardContent(anchorMethod, booleanState, mainActions, phoneUiState, boatProfile, 0), composer),
                                composer, 1572912, 61);
                        // Ordinal 0 picks the gusts subtitle, 1 catenary and 2 ratio. Any other
                        // ordinal throws, so adding an enum constant needs a new branch here.
                        int ordinal = anchorMethod.ordinal();
                        String subtitleKey;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new androidx.fragment.app.f0_2();
                                }
                                subtitleKey = "core.anchor.method_ratio_sub";
                            } else {
                                subtitleKey = "core.anchor.method_catenary_sub";
                            }
                        } else {
                            subtitleKey = "core.anchor.method_gusts_sub";
                        }
                        ExplainUi.ExplainLine("depth", Localizer.getString(subtitleKey), composer, 6);
                        // Only the ratio method shows a stepper. Both branches call composer.a0
                        // with distinct keys and share the composer.q(false) that follows, so the
                        // calls stay paired whichever branch runs.
                        if (anchorMethod == AnchorMethod.RATIO) {
                            composer.a0(-115454046);
                            // The ratio is stored times ten. For example, 70 is formatted from
                            // 7.0.
                            int ratio = appSettings.anchorRatio10;
                            String label = Localizer.getString("core.anchor.ratio");
                            String value = AnchorUtil.formatRatio(ratio / 10.0);
                            // The decrease action is reused from the earlier stored object unless
                            // the state, actions, ratio, phone state or profile checks report a
                            // change, or nothing was stored yet.
                            boolean decreaseChanged = composer.g(booleanState) | composer.g(mainActions) | composer.e(ratio)
                                    | composer.i(phoneUiState) | composer.i(boatProfile);
                            Object decrease = composer.P();
                            if (decreaseChanged || decrease == empty) {
                                // The last constructor argument is 0 for the decrease action and 1
                                // for the increase action; otherwise both capture the same inputs.
                                decrease = new TextSizeAction(mainActions, ratio, boatProfile, booleanState, phoneUiState, 0);
                                composer.j0(decrease);
                            }
                            l8.a_2 onDecrease = (l8.a_2) decrease;
                            boolean increaseChanged = composer.g(booleanState) | composer.g(mainActions) | composer.e(ratio)
                                    | composer.i(phoneUiState) | composer.i(boatProfile);
                            // Same reuse rule as the decrease action, read from the next stored
                            // value so the two actions never share one cached object.
                            Object increase = composer.P();
                            if (increaseChanged || increase == empty) {
                                increase = new TextSizeAction(mainActions, ratio, boatProfile, booleanState, phoneUiState, 1);
                                composer.j0(increase);
                            }
                            // Decrease is enabled only above 30 and increase only below 100. At 30
                            // (ratio 3.0) only increase works, and at 100 (ratio 10.0) only
                            // decrease works.
                            SynotroComponents.stepperRow(label, value, onDecrease, (l8.a_2) increase, ratio > 30, ratio < 100, null, composer, 0, 64);
                        } else {
                            composer.a0(-130741355);
                        }
                        composer.q(false);
                        SynotroComponents.caption(0, 0L, Localizer.getString("core.anchor.stay"), composer);
                        // The stay block uses ScreenCardContent variant 1 and passes the settings
                        // where the method block passed the anchor method.
                        z.c_2.b(null, z.i.g(gap), null, null, 0, 0,
                                c1.m_2.d(955259057, new ScreenCardContent(appSettings, booleanState, mainActions, phoneUiState, boatProfile, 1), composer),
                                composer, 1572912, 61);
                        ExplainUi.ExplainLine("depth", Localizer.getString("core.anchor.stay_sub"), composer, 6);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    Status2 status = (Status2) first;
                    Collection collection = (Collection) third;
                    State2 state = (State2) fourth;
                    AppSettings appSettings = (AppSettings) second;
                    PhoneUiState phoneUiState = (PhoneUiState) fifth;
                    c1.g_2 content = (c1.g_2) sixth;
                    z.s_2 constraintsScope = (z.s_2) receiver;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
                    // When bits 6 are clear, records the scope's state in the flags: 4 if
                    // composer.g(scope) is true, else 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.g(constraintsScope) ? 4 : 2;
                    }
                    // Same skip check as the other branches, but with mask 0x13 compared against
                    // 18 because bit 4 may now be set.
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        q2.n0_2 textMeasurer = q2.f0_2.i(composer);
                        // The measured columns are capped at the maximum width of the constraints.
                        int maxWidth = c3.a_2.h(constraintsScope.b);
                        boolean isOk = status == Status2.OK;
                        // The style read through composer.k is merged with one built from 14 and
                        // 17, and that merged style is used for both measuring and caching.
                        q2.p0_2 textStyle = ((q2.p0_2) composer.k(r0.a6_2.a))
                                .d(new q2.p0_2(0L, g6.n0_2.d(14), null, 0L, 0, g6.n0_2.d(17), 0, 16646141));
                        boolean styleChanged = composer.g(textMeasurer) | composer.g(textStyle) | composer.e(maxWidth);
                        Object widthValue = composer.P();
                        // The width function is rebuilt only when the measurer, style or maximum
                        // width changes.
                        if (styleChanged || widthValue == empty) {
                            widthValue = new e0.c3_2(textMeasurer, textStyle, maxWidth, 3);
                            composer.j0(widthValue);
                        }
                        l8.c_2 textWidth = (l8.c_2) widthValue;
                        Object linkStatus = LinkStatus.protocolLabels;
                        // The first two columns list every link type, each labelled by its own
                        // e1.p_2 variant (2 and 3) and joined with three spaces.
                        ArrayList allTypes = LinkStatus.selectByTypes(z7.t_2.d);
                        boolean firstChanged = composer.g(textWidth);
                        Object firstLabel = composer.P();
                        if (firstChanged || firstLabel == empty) {
                            firstLabel = new e1.p_2(textWidth, 2);
                            composer.j0(firstLabel);
                        }
                        String firstColumn = z7.m_2.E(allTypes, "   ", null, null, (l8.c_2) firstLabel, 30);
                        boolean secondChanged = composer.g(textWidth);
                        Object secondLabel = composer.P();
                        if (secondChanged || secondLabel == empty) {
                            secondLabel = new e1.p_2(textWidth, 3);
                            composer.j0(secondLabel);
                        }
                        String secondColumn = z7.m_2.E(allTypes, "   ", null, null, (l8.c_2) secondLabel, 30);
                        String thirdColumn;
                        // The third column exists only when the status is OK and lists just the
                        // selected types. Otherwise it is empty, with its own a0/q pair kept so
                        // the calls match on both paths.
                        if (isOk) {
                            composer.a0(-550559120);
                            ArrayList selected = LinkStatus.selectByTypes(collection);
                            boolean thirdChanged = composer.g(textWidth);
                            Object thirdLabel = composer.P();
                            if (thirdChanged || thirdLabel == empty) {
                                thirdLabel = new e1.p_2(textWidth, 4);
                                composer.j0(thirdLabel);
                            }
                            thirdColumn = z7.m_2.E(selected, "   ", null, null, (l8.c_2) thirdLabel, 30);
                            composer.q(false);
                        } else {
                            composer.a0(112603021);
                            composer.q(false);
                            thirdColumn = "";
                        }
                        String statusText;
                        // When the status is OK the status text is empty without calling
                        // statusText. It is also empty when statusText returns null for the state,
                        // NMEA flag, demo flag and current time.
                        if (isOk || (statusText = LinkStatus.statusText(state, appSettings.nmeaEnabled, appSettings.demo, phoneUiState.now)) == null) {
                            statusText = "";
                        }
                        // The size pair is recomputed only when the width, any of the four strings
                        // or the style changes.
                        boolean sizeChanged = composer.e(maxWidth) | composer.g(firstColumn) | composer.g(secondColumn)
                                | composer.g(thirdColumn) | composer.g(statusText) | composer.g(textStyle);
                        Object sizeValue = composer.P();
                        if (sizeChanged || sizeValue == empty) {
                            // Measure all four columns, then the height of that many sample lines.
                            int[] widths = new int[4];
                            // Every string is measured against the same constraints, whose upper
                            // width bound is maxWidth.
                            long measureConstraints = c3.b_2.b(0, maxWidth, 0, 13);
                            widths[0] = AnchorCards.measureTextWidth(textMeasurer, textStyle, measureConstraints, firstColumn);
                            widths[1] = AnchorCards.measureTextWidth(textMeasurer, textStyle, measureConstraints, secondColumn);
                            widths[2] = AnchorCards.measureTextWidth(textMeasurer, textStyle, measureConstraints, thirdColumn);
                            widths[3] = AnchorCards.measureTextWidth(textMeasurer, textStyle, measureConstraints, statusText);
                            int columnSize = g6.d0_2.c(widths, 3);
                            Integer columnSizeBox = columnSize;
                            // Builds columnSize copies of one sample line. With a columnSize of 3,
                            // three lines joined by newlines are measured, and the low 32 bits of
                            // the result's c field become the height.
                            ArrayList lines = new ArrayList<>(columnSize);
                            for (int line = 0; line < columnSize; line++) {
                                lines.add("\u2713 A");
                            }
                            Integer height = (int) (q2.n0_2.a(textMeasurer, z7.m_2.E(lines, "\n", null, null, null, 62), textStyle,
                                    measureConstraints, null, 988).c & 0xffffffffL);
                            // Stores the column size and height together so both are reused until
                            // an input changes.
                            sizeValue = new y7.f_2(columnSizeBox, height);
                            composer.j0(sizeValue);
                        }
                        y7.f_2 size = (y7.f_2) sizeValue;
                        int measuredColumnSize = ((Number) size.d).intValue();
                        int measuredHeight = ((Number) size.e).intValue();
                        // The box height is measuredHeight passed through v0 of the value read
                        // from g2.q1_2.h.
                        g1.r_2 boxModifier = g6.qa.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a,
                                ((c3.c_2) composer.k(g2.q1_2.h)).v0(measuredHeight)));
                        d2.p0_2 boxPolicy = z.n_2.d(g1.c_2.d, false);
                        int keyHash = Long.hashCode(composer.T);
                        u0.i1_2 localMap = composer.m();
                        g1.r_2 materializedBox = g1.a_2.c(boxModifier, composer);
                        f2.k_2.a.getClass();
                        f2.i nodeFactory = f2.j_2.b;
                        // Node emission: composer.l gets the factory when composer.S is set, else
                        // composer.m0 is called. Then the policy, locals, key hash and
                        // materialized modifier are applied in that order.
                        composer.c0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        f2.h_2 setPolicy = f2.j_2.f;
                        u0.w_2.D(boxPolicy, setPolicy, composer);
                        f2.h_2 setLocals = f2.j_2.e;
                        u0.w_2.D(localMap, setLocals, composer);
                        f2.h_2 setKeyHash = f2.j_2.g;
                        // The key hash setter runs only when composer.S is set or the stored value
                        // differs from keyHash.
                        if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                            o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
                        }
                        f2.h_2 setModifier = f2.j_2.d;
                        u0.w_2.D(materializedBox, setModifier, composer);
                        // A column nested inside the box follows the same emission steps and
                        // reuses the box's factory and setters.
                        g1.r_2 columnModifier = androidx.compose.foundation.layout.c_2.o(modifier, g1.c_2.m, true);
                        z.u_2 columnPolicy = z.t_2.a(z.i.c, g1.c_2.p, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        u0.i1_2 columnLocalMap = composer.m();
                        g1.r_2 materializedColumn = g1.a_2.c(columnModifier, composer);
                        composer.c0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        u0.w_2.D(columnPolicy, setPolicy, composer);
                        u0.w_2.D(columnLocalMap, setLocals, composer);
                        if (composer.S || !Intrinsics.areEqual(composer.P(), columnKeyHash)) {
                            o4.a_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        u0.w_2.D(materializedColumn, setModifier, composer);
                        // The content lambda gets the measured column count and the width
                        // function, so callers lay out against the cached sizes.
                        content.g(measuredColumnSize, textWidth, composer, 384);
                        // The two q(true) calls close the column and then the box, the reverse of
                        // the order they were opened.
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    Region2 region = (Region2) first;
                    Region2 phoneRegion = (Region2) second;
                    AppState appState = (AppState) third;
                    MainActions mainActions = (MainActions) fourth;
                    l8.c_2 onAction = (l8.c_2) fifth;
                    Region2 mapRegion = (Region2) sixth;
                    z.v_2 cardScope = (z.v_2) receiver;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$SeaCard");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        g1.i verticalAlignment = g1.c_2.m;
                        // A row using vertical alignment g1.c_2.m, emitted with the same node
                        // steps as the box in case 1.
                        z.f1_2 rowPolicy = z.e1_2.a(z.i.a, verticalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        u0.i1_2 localMap = composer.m();
                        g1.r_2 materializedRow = g1.a_2.c(modifier, composer);
                        f2.k_2.a.getClass();
                        f2.i nodeFactory = f2.j_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        u0.w_2.D(rowPolicy, f2.j_2.f, composer);
                        u0.w_2.D(localMap, f2.j_2.e, composer);
                        f2.h_2 setKeyHash = f2.j_2.g;
                        if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                            o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
                        }
                        u0.w_2.D(materializedRow, f2.j_2.d, composer);
                        String title = region.title;
                        long fontSize = g6.n0_2.d(18);
                        long lineHeight = g6.n0_2.d(22);
                        u2.k_2 fontWeight = u2.k_2.h;
                        long color = w7.a_2.l();
                        // The check always passes for 1.0, so the title takes weight 1 and fills
                        // the row width left after the header.
                        if (!(1.0F > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero");
                        }
                        r0.a6_2.b(title, new LayoutWeightElement(1.0F, true), color, fontSize, fontWeight, 0L, null, lineHeight, 0, false, 0, 0,
                                null, composer, 1597440, 48, 260008);
                        // An 8-unit gap separates the title from any header.
                        z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 8), composer);
                        int headerText;
                        // The map header wins when the map region's id equals this region's id; a
                        // null map region gives a null id. Otherwise the phone header shows when a
                        // phone copy exists, and with neither the row gets no header.
                        if (Intrinsics.areEqual(mapRegion != null ? mapRegion.id : null, region.id)) {
                            composer.a0(-1924510183);
                            headerText = R.string.regions_on_map;
                            RegionsScreenKt.SectionHeader(g6.xa.a(headerText, composer), composer, 0);
                        } else if (phoneRegion == null) {
                            composer.a0(449860247);
                        } else {
                            composer.a0(-1924507941);
                            headerText = R.string.regions_in_phone;
                            RegionsScreenKt.SectionHeader(g6.xa.a(headerText, composer), composer, 0);
                        }
                        // q(false) closes whichever a0 branch ran, and q(true) closes the row.
                        composer.q(false);
                        composer.q(true);
                        // The built-in flag is false whenever there is no phone copy of the
                        // region.
                        SynotroComponents.subtitle(RegionsScreenKt.describeRegion(region, phoneRegion != null && phoneRegion.builtIn, appState),
                                0L, null, composer, 0, 6);
                        RegionsScreenKt.RegionActions(region, appState, phoneRegion, mainActions, onAction, false, composer, 0, 32);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    BoatBrands boatBrands = (BoatBrands) first;
                    String builder = (String) second;
                    MainActions mainActions = (MainActions) fourth;
                    BoatProfile boatProfile = (BoatProfile) sixth;
                    PhoneUiState phoneUiState = (PhoneUiState) fifth;
                    MapScreenState mapScreenState = (MapScreenState) third;
                    z.v_2 cardScope = (z.v_2) receiver;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$SeaCard");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // Fails with NullPointerException if the brand list is null.
                        boatBrands.getClass();
                        ArrayList items = boatBrands.items;
                        // Keeps models whose builder equals the given builder by
                        // Intrinsics.areEqual, so null builders match only each other.
                        ArrayList matching = new ArrayList<>();
                        int itemCount = items.size();
                        int itemIndex = 0;
                        while (itemIndex < itemCount) {
                            Object item = items.get(itemIndex);
                            itemIndex++;
                            if (Intrinsics.areEqual(((BoatModel) item).builder, builder)) {
                                matching.add(item);
                            }
                        }
                        int matchingCount = matching.size();
                        int position = 0;
                        int matchingIndex = 0;
                        while (matchingIndex < matchingCount) {
                            Object item = matching.get(matchingIndex);
                            matchingIndex++;
                            int nextPosition = position + 1;
                            // position starts at 0 and only increments, so this branch can be
                            // reached only after int overflow.
                            if (position < 0) {
                                ff.l();
                                throw null;
                            }
                            BoatModel boatModel = (BoatModel) item;
                            // A divider goes between consecutive models.
                            if (position > 0) {
                                composer.a0(-1391559796);
                                o4.a_2.v(null, 0.0F, composer, 0, false);
                            } else {
                                // The first model gets an empty a0/q pair instead of a divider,
                                // keeping the calls paired.
                                composer.a0(-217830727);
                                composer.q(false);
                            }
                            // Each row receives the same actions, profile, phone state and map
                            // state; only the model differs.
                            MapScreenKt.BoatModelRow(mainActions, boatProfile, phoneUiState, mapScreenState, boatModel, composer);
                            position = nextPosition;
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
