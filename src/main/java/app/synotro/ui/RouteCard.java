/*
 * Draws the body of a route card in Compose, picking one of three layouts from the captured flags
 * and the plan state. When the handle is shown, a clickable, draggable handle bar is drawn first.
 * If the card is also selected, a compact row follows for the chosen passage, with its mode, its
 * duration and a go button. Otherwise a header shows the destination and stops, with edit and
 * cancel buttons, and then one of three things: a planning indicator, a failure message with an
 * edit action, or the option cards with an approach note and a start button. Remembered callbacks
 * are rebuilt only when the values they capture change.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.anchor.MainActions;
import app.synotro.R;
import app.synotro.theme.Palette;
import app.marine.Destination;
import app.marine.Localizer;
import app.marine.Passage;
import app.marine.PassageLeg2;
import app.marine.PassageMode;
import app.marine.PlanState;
import app.marine.SettingFlagAction;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RouteCard implements l8.f_2 {
    /**
     * When true, the handle bar is drawn. Together with selected, it also switches the card to the
     * compact layout.
     */
    public final boolean showHandle;
    public final boolean selected;
    /**
     * Passed to the handle's click and gesture callbacks and to the click on the compact passage
     * info column.
     */
    public final l8.c_2 onRemove;
    public final PlanState routeState;
    /**
     * Run by both go buttons: the compact one and the full start button.
     */
    public final l8.a_2 onClick;
    /**
     * Handed only to the handle's gesture handler.
     */
    public final u0.v0_2 scope;
    /**
     * Run by the header's edit button and by the text button shown when planning fails.
     */
    public final l8.a_2 onEdit;
    public final l8.a_2 onCancel;
    /**
     * Used to build the click action of each option card.
     */
    public final MainActions pointActions;

    public RouteCard(boolean showHandle, boolean selected, l8.c_2 function1, PlanState routeMasking, l8.a_2 show, u0.v0_2 booleanState, l8.a_2 show2, l8.a_2 show3, MainActions mainActions) {
        this.showHandle = showHandle;
        this.selected = selected;
        this.onRemove = function1;
        this.routeState = routeMasking;
        this.onClick = show;
        this.scope = booleanState;
        this.onEdit = show2;
        this.onCancel = show3;
        this.pointActions = mainActions;
    }

    /**
     * Card content lambda. It receives the card scope, the composer and Compose's change flags,
     * emits UI as a side effect, and always returns Unit.
     */
    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        z.v_2 cardScope = (z.v_2) obj;
        u0.p_2 composer = (u0.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        g1.i alignment = g1.c_2.n;
        g1.h_2 vertical = g1.c_2.p;
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Compose skipping: when the flags report no changed input and skipping is allowed, the
        // whole body is skipped and the UI emitted earlier stays on screen.
        if (!composer.S(intValue & 1, (intValue & 17) != 16)) {
            composer.V();
        } else {
            g1.o layoutScope = g1.o.a;
            boolean handleShown = this.showHandle;
            boolean isSelected = this.selected;
            l8.c_2 function1 = this.onRemove;
            // The sentinel the composer returns for a slot that has not been written yet. Each
            // cached callback below is rebuilt when its slot holds this sentinel or when one of
            // the values it captured has changed.
            u0.r0_2 empty = u0.l_2.a;
            if (handleShown) {
                // Both branches open a group here, so the composer.q(false) after the if always
                // closes exactly one group.
                composer.a0(1661159726);
                g1.r_2 handleModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 24), -6);
                boolean changed = composer.h(isSelected);
                Object settingAction = composer.P();
                if (changed || settingAction == empty) {
                    // The semantics action captures only isSelected, so it is rebuilt only when
                    // the selection changes.
                    settingAction = new SettingFlagAction(15, isSelected);
                    composer.j0(settingAction);
                }
                g1.r_2 taggedModifier = androidx.compose.ui.platform.a_2.a(n2.k_2.a(handleModifier, false, (l8.c_2) settingAction), "route.handle");
                // The click callback captures both onRemove and isSelected, so a change in either
                // one rebuilds it.
                boolean changedAny = composer.g(function1) | composer.h(isSelected);
                Object actionCallback = composer.P();
                if (changedAny || actionCallback == empty) {
                    actionCallback = new c0.b_2(3, function1, isSelected);
                    composer.j0(actionCallback);
                }
                g1.r_2 clickableModifier = androidx.compose.foundation.a_2.d(15, taggedModifier, null, (l8.a_2) actionCallback, false);
                Boolean valueOf = Boolean.valueOf(isSelected);
                boolean changedPointer = composer.h(isSelected) | composer.g(function1);
                Object pointerHandler = composer.P();
                if (changedPointer || pointerHandler == empty) {
                    // The gesture handler captures onRemove, scope and isSelected, but it is
                    // cached against isSelected and onRemove only.
                    pointerHandler = new TileGestureHandler(function1, this.scope, isSelected);
                    composer.j0(pointerHandler);
                }
                // isSelected is also passed as a key next to the cached gesture handler.
                g1.r_2 pointerModifier = z1.a0_2.a(clickableModifier, valueOf, (PointerInputEventHandler) pointerHandler);
                d2.p0_2 boxPolicy = z.n_2.d(g1.c_2.h, false);
                int keyHash = Long.hashCode(composer.T);
                u0.i1_2 currentRecomposeScope = composer.m();
                g1.r_2 materialize = g1.a_2.c(pointerModifier, composer);
                f2.k_2.a.getClass();
                f2.i constructor = f2.j_2.b;
                // Node emission: start a node, create it while the composer is inserting or reuse
                // the existing one otherwise, then set the measure policy, recompose scope, key
                // hash and modifier. composer.q(true) ends the node. The same sequence repeats for
                // every box, row and column below.
                composer.c0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.m0();
                }
                u0.w_2.D(boxPolicy, f2.j_2.f, composer);
                u0.w_2.D(currentRecomposeScope, f2.j_2.e, composer);
                f2.h_2 setCompositeKeyHash = f2.j_2.g;
                // The key hash is written only on insertion or when the stored value differs from
                // the current one.
                if (composer.S || !Intrinsics.areEqual(composer.P(), Integer.valueOf(keyHash))) {
                    o4.a_2.s(keyHash, composer, keyHash, setCompositeKeyHash);
                }
                u0.w_2.D(materialize, f2.j_2.d, composer);
                // The visible rounded bar, filled with the handle color, is the handle box's only
                // child.
                z.n_2.a(androidx.compose.foundation.a_2.b(g6.qa.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.m(layoutScope, 40), 5), d0.e_2.a()), Palette.handleColor(), n1.g0_2.a), composer, 0);
                composer.q(true);
            } else {
                composer.a0(1616533986);
            }
            composer.q(false);
            PlanState planState = this.routeState;
            l8.a_2 function0 = this.onClick;
            // The compact layout needs both flags. A selected card without a handle uses the full
            // layout.
            if (isSelected && handleShown) {
                composer.a0(1662087773);
                Passage passage = planState.findChosen();
                // With no chosen passage, the compact group is closed and nothing more is drawn on
                // the card.
                if (passage == null) {
                    composer.q(false);
                } else {
                    PassageMode mode = passage.mode;
                    z.f1_2 rowPolicy = z.e1_2.a(z.i.g(10), alignment, composer, 54);
                    int keyHash2 = Long.hashCode(composer.T);
                    u0.i1_2 currentRecomposeScope2 = composer.m();
                    g1.r_2 materialize2 = g1.a_2.c(layoutScope, composer);
                    f2.k_2.a.getClass();
                    f2.i constructor2 = f2.j_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.l(constructor2);
                    } else {
                        composer.m0();
                    }
                    f2.h_2 setMeasurePolicy = f2.j_2.f;
                    u0.w_2.D(rowPolicy, setMeasurePolicy, composer);
                    f2.h_2 setRecomposeScope = f2.j_2.e;
                    u0.w_2.D(currentRecomposeScope2, setRecomposeScope, composer);
                    f2.h_2 setCompositeKeyHash2 = f2.j_2.g;
                    if (composer.S || !Intrinsics.areEqual(composer.P(), Integer.valueOf(keyHash2))) {
                        o4.a_2.s(keyHash2, composer, keyHash2, setCompositeKeyHash2);
                    }
                    f2.h_2 setModifier = f2.j_2.d;
                    u0.w_2.D(materialize2, setModifier, composer);
                    // Picks the icon by mode ordinal: 0, 1 and 2 each have an icon, and any other
                    // ordinal throws. A new PassageMode constant therefore needs its own branch
                    // here.
                    int ordinal = mode.ordinal();
                    t1.f_2 icon;
                    if (ordinal == 0) {
                        icon = AppIcons.firstModeIcon;
                    } else if (ordinal == 1) {
                        icon = AppIcons.secondModeIcon;
                    } else if (ordinal == 2) {
                        icon = AppIcons.thirdModeIcon;
                    } else {
                        throw new androidx.fragment.app.f0_2();
                    }
                    // Only MOTOR gets its own color; every other mode uses the shared mode color.
                    long modeColor = mode == PassageMode.MOTOR ? Palette.motorColor() : Palette.modeColor();
                    r0.x1_2.b(icon, null, androidx.compose.foundation.layout.c_2.i(layoutScope, 26), modeColor, composer, 432, 0);
                    if (!(1.0f > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
                    // Clicking the weighted info column runs a callback built from onRemove, which
                    // is cached against onRemove only.
                    boolean changedRemove = composer.g(function1);
                    Object removeCallback = composer.P();
                    if (changedRemove || removeCallback == empty) {
                        removeCallback = new CallbackLambda(function1, 2);
                        composer.j0(removeCallback);
                    }
                    g1.r_2 infoModifier = androidx.compose.foundation.a_2.d(15, element, null, (l8.a_2) removeCallback, false);
                    z.u_2 columnPolicy = z.t_2.a(z.i.c, vertical, composer, 0);
                    int keyHash3 = Long.hashCode(composer.T);
                    u0.i1_2 currentRecomposeScope3 = composer.m();
                    g1.r_2 materialize3 = g1.a_2.c(infoModifier, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.l(constructor2);
                    } else {
                        composer.m0();
                    }
                    u0.w_2.D(columnPolicy, setMeasurePolicy, composer);
                    u0.w_2.D(currentRecomposeScope3, setRecomposeScope, composer);
                    if (composer.S || !Intrinsics.areEqual(composer.P(), Integer.valueOf(keyHash3))) {
                        o4.a_2.s(keyHash3, composer, keyHash3, setCompositeKeyHash2);
                    }
                    u0.w_2.D(materialize3, setModifier, composer);
                    mode.getClass();
                    List list = Localizer.supportedLanguages;
                    r0.a6_2.b(Localizer.getString(mode.labelKey), null, Palette.secondaryTextColor(), g6.n0_2.d(13), u2.k_2.h, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
                    // The passage's time under way, in seconds, is shown as whole minutes.
                    int minutes = o8.a_2.a(passage.totalTime() / 60);
                    // Under an hour, only minutes are shown. From 60 on, the value is split into
                    // hours and remaining minutes: 135 gives 2 and 15, while 59 gives just 59.
                    String string = minutes < 60 ? Localizer.getString("phone.map_screen.min", Integer.valueOf(minutes)) : Localizer.getString("phone.map_screen.ch_min", Integer.valueOf(minutes / 60), Integer.valueOf(minutes % 60));
                    q2.p0_2 fontFamily = SynotroComponents.defaultTextStyle;
                    r0.a6_2.b(string, null, Palette.primaryTextColor(), g6.n0_2.d(17), u2.k_2.i, 0L, null, 0L, 0, false, 1, 0, fontFamily, composer, 1597440, 12607488, 114602);
                    composer.q(true);
                    g1.r_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(layoutScope, 48, Float.NaN);
                    // The compact go button is enabled only when the chosen passage is marked ok.
                    boolean ok = passage.ok;
                    d0.d_2 rounded = d0.e_2.b(14);
                    z.a1_2 contentPadding = r0.w_2.a;
                    r0.c4_2.b(function0, buttonModifier, ok, rounded, r0.w_2.a(Palette.accentColor(), Palette.onAccentColor(), 0L, 0L, composer, 12), null, null, null, AnchorCards.compactGoLabel, composer, 805306416, 480);
                    // Ends the row node, then closes the compact group opened above.
                    composer.q(true);
                    composer.q(false);
                }
            } else {
                // Opens and at once closes an empty group, so the group count matches the compact
                // branch before the full layout starts.
                composer.a0(1616533986);
                composer.q(false);
                g1.i alignment2 = g1.c_2.m;
                z.f1_2 rowPolicy2 = z.e1_2.a(z.i.a, alignment2, composer, 48);
                int keyHash4 = Long.hashCode(composer.T);
                u0.i1_2 currentRecomposeScope4 = composer.m();
                g1.r_2 materialize4 = g1.a_2.c(layoutScope, composer);
                f2.k_2.a.getClass();
                f2.i constructor3 = f2.j_2.b;
                composer.c0();
                if (composer.S) {
                    composer.l(constructor3);
                } else {
                    composer.m0();
                }
                f2.h_2 setMeasurePolicy2 = f2.j_2.f;
                u0.w_2.D(rowPolicy2, setMeasurePolicy2, composer);
                f2.h_2 setRecomposeScope2 = f2.j_2.e;
                u0.w_2.D(currentRecomposeScope4, setRecomposeScope2, composer);
                f2.h_2 setCompositeKeyHash3 = f2.j_2.g;
                if (composer.S || !Intrinsics.areEqual(composer.P(), Integer.valueOf(keyHash4))) {
                    o4.a_2.s(keyHash4, composer, keyHash4, setCompositeKeyHash3);
                }
                f2.h_2 setModifier2 = f2.j_2.d;
                u0.w_2.D(materialize4, setModifier2, composer);
                if (!(1.0f > 0.0)) {
                    a0.a_2.a("invalid weight; must be greater than zero");
                }
                // A weight of 1 lets the text column take the row's remaining width, leaving room
                // for the toggle and the two icon buttons placed after it.
                LayoutWeightElement element2 = new LayoutWeightElement(1.0f, true);
                z.u_2 columnPolicy2 = z.t_2.a(z.i.c, vertical, composer, 0);
                int keyHash5 = Long.hashCode(composer.T);
                u0.i1_2 currentRecomposeScope5 = composer.m();
                g1.r_2 materialize5 = g1.a_2.c(element2, composer);
                composer.c0();
                if (composer.S) {
                    composer.l(constructor3);
                } else {
                    composer.m0();
                }
                u0.w_2.D(columnPolicy2, setMeasurePolicy2, composer);
                u0.w_2.D(currentRecomposeScope5, setRecomposeScope2, composer);
                if (composer.S || !Intrinsics.areEqual(composer.P(), Integer.valueOf(keyHash5))) {
                    o4.a_2.s(keyHash5, composer, keyHash5, setCompositeKeyHash3);
                }
                u0.w_2.D(materialize5, setModifier2, composer);
                Destination destination = planState.dest;
                List list2 = planState.options;
                String error = planState.error;
                // The title falls back to the route_title resource when there is no destination or
                // its display name is null.
                String displayName = destination != null ? destination.displayName() : null;
                // The fallback reads a resource through the composer, so it sits in its own group,
                // and the other path opens a different group to keep the calls balanced.
                if (displayName == null) {
                    composer.a0(-311689494);
                    displayName = g6.xa.a(R.string.route_title, composer);
                } else {
                    composer.a0(-311690052);
                }
                composer.q(false);
                r0.a6_2.b(displayName, null, Palette.primaryTextColor(), g6.n0_2.d(18), u2.k_2.h, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
                List list3 = planState.stops;
                // The subtitle stays empty when the value taken from the stops is null. Otherwise
                // it starts with the phone.map_screen.ot text followed by that stop's display
                // name.
                Destination firstStop = (Destination) z7.m_2.A(list3);
                String subtitle;
                if (firstStop == null) {
                    subtitle = "";
                } else {
                    String from = androidx.fragment.app.y_2.l(Localizer.getString("phone.map_screen.ot"), firstStop.displayName());
                    Collection collection = z7.m_2.x(z7.m_2.w(list3, 1));
                    // When the collection derived from the stops is non-empty, its entries are
                    // turned into text by SwitchLambda(17), joined with ", " and appended after
                    // the phone.map_screen.cherez text. When it is empty, only the first part is
                    // shown.
                    subtitle = !collection.isEmpty() ? androidx.fragment.app.y_2.m(from, Localizer.getString("phone.map_screen.cherez"), z7.m_2.E(collection, ", ", null, null, new SwitchLambda(17), 30)) : from;
                }
                r0.a6_2.b(subtitle, null, Palette.secondaryTextColor(), g6.n0_2.d(13), null, 0L, null, 0L, 2, false, 2, 0, null, composer, 24576, 24960, 241642);
                String note = planState.note;
                // The explanation line appears only when the plan has a note. The toggle after the
                // column is drawn every time.
                if (note != null) {
                    composer.a0(-1072136292);
                    ExplainUi.ExplainLine("route", note, composer, 6);
                } else {
                    composer.a0(-1072136293);
                }
                composer.q(false);
                composer.q(true);
                ExplainUi.ExplainToggle("route", null, composer, 6);
                // The edit and cancel icon buttons run the captured onEdit and onCancel callbacks.
                MapScreenKt.showIconButton(AppIcons.EDIT, g6.xa.a(R.string.route_edit, composer), this.onEdit, composer, 6);
                MapScreenKt.showIconButton(AppIcons.close, g6.xa.a(R.string.cancel, composer), this.onCancel, composer, 6);
                composer.q(true);
                // Planning comes first: while planning is true, neither the failure message nor
                // the options are drawn, whatever the error and options hold.
                if (planState.planning) {
                    composer.a0(1664231578);
                    g1.r_2 planningModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 90, Float.NaN);
                    z.f1_2 planningPolicy = z.e1_2.a(z.i.e, alignment, composer, 54);
                    int keyHash6 = Long.hashCode(composer.T);
                    u0.i1_2 currentRecomposeScope6 = composer.m();
                    g1.r_2 materialize6 = g1.a_2.c(planningModifier, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.l(constructor3);
                    } else {
                        composer.m0();
                    }
                    u0.w_2.D(planningPolicy, f2.j_2.f, composer);
                    u0.w_2.D(currentRecomposeScope6, f2.j_2.e, composer);
                    if (composer.S || !Intrinsics.areEqual(composer.P(), Integer.valueOf(keyHash6))) {
                        o4.a_2.s(keyHash6, composer, keyHash6, setCompositeKeyHash3);
                    }
                    u0.w_2.D(materialize6, f2.j_2.d, composer);
                    // A spinner in the accent color, then a 10 unit spacer, then the planning
                    // text.
                    r0.a4_2.a(androidx.compose.foundation.layout.c_2.i(layoutScope, 22), Palette.accentColor(), 2.5f, 0L, 0, 0.0f, composer, 390, 56);
                    z.c_2.d(androidx.compose.foundation.layout.c_2.m(layoutScope, 10), composer);
                    r0.a6_2.b(g6.xa.a(R.string.route_planning, composer), null, Palette.secondaryTextColor(), g6.n0_2.d(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.q(true);
                    composer.q(false);
                } else {
                    // Planning failed when an error is set and no option is usable
                    boolean failed = false;
                    // Examples: an error with options [not ok, not ok] fails, and [not ok, ok]
                    // does not. An error with null or empty options fails. When there is no error,
                    // this never fails.
                    if (error != null) {
                        failed = true;
                        if (list2 != null && !list2.isEmpty()) {
                            Iterator it = list2.iterator();
                            while (it.hasNext()) {
                                if (((Passage) it.next()).ok) {
                                    failed = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (failed) {
                        composer.a0(-1608868610);
                        z.u_2 failedPolicy = z.t_2.a(z.i.g(8), vertical, composer, 6);
                        int failedKeyHash = Long.hashCode(composer.T);
                        u0.i1_2 failedRecomposeScope = composer.m();
                        g1.r_2 failedMaterialize = g1.a_2.c(layoutScope, composer);
                        f2.k_2.a.getClass();
                        f2.i failedConstructor = f2.j_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.l(failedConstructor);
                        } else {
                            composer.m0();
                        }
                        u0.w_2.D(failedPolicy, f2.j_2.f, composer);
                        u0.w_2.D(failedRecomposeScope, f2.j_2.e, composer);
                        f2.h_2 failedSetCompositeKeyHash = f2.j_2.g;
                        if (composer.S || !Intrinsics.areEqual(composer.P(), Integer.valueOf(failedKeyHash))) {
                            o4.a_2.s(failedKeyHash, composer, failedKeyHash, failedSetCompositeKeyHash);
                        }
                        u0.w_2.D(failedMaterialize, f2.j_2.d, composer);
                        // The failure message is formatted with the error text, or with an empty
                        // string when the error is null.
                        r0.a6_2.b(g6.xa.b(R.string.route_failed, new Object[]{error == null ? "" : error}, composer), null, Palette.errorColor(), g6.n0_2.d(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        // The text button under the message runs onEdit.
                        r0.c4_2.f(this.onEdit, null, false, null, null, null, null, AnchorCards.routeEditLabel, composer, 805306368, 510);
                        composer.q(true);
                        composer.q(false);
                        // Returns early after closing the column node and the failure group, so
                        // the option cards, the approach note and the start button are not drawn.
                        return Unit.INSTANCE;
                    }
                    composer.a0(1665074003);
                    float spacing = 6;
                    // The spacing of 6 is also used for the spacer in the approach note below.
                    z.u_2 optionsPolicy = z.t_2.a(z.i.g(spacing), vertical, composer, 6);
                    int keyHash9 = Long.hashCode(composer.T);
                    u0.i1_2 currentRecomposeScope7 = composer.m();
                    g1.r_2 materialize7 = g1.a_2.c(layoutScope, composer);
                    f2.k_2.a.getClass();
                    f2.i constructor4 = f2.j_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.l(constructor4);
                    } else {
                        composer.m0();
                    }
                    u0.w_2.D(optionsPolicy, f2.j_2.f, composer);
                    u0.w_2.D(currentRecomposeScope7, f2.j_2.e, composer);
                    f2.h_2 setCompositeKeyHash4 = f2.j_2.g;
                    if (composer.S || !Intrinsics.areEqual(composer.P(), Integer.valueOf(keyHash9))) {
                        o4.a_2.s(keyHash9, composer, keyHash9, setCompositeKeyHash4);
                    }
                    u0.w_2.D(materialize7, f2.j_2.d, composer);
                    // The loop gets its own group because the number of option cards can change
                    // between compositions.
                    composer.a0(1793065697);
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        Passage option = (Passage) it2.next();
                        // An option is highlighted when its mode is the plan's chosen mode.
                        boolean isChosen = planState.chosen == option.mode;
                        // Each click action is cached against both the option itself and the
                        // actions object.
                        boolean changed2 = composer.i(option);
                        MainActions mainActions = this.pointActions;
                        boolean changedAny2 = changed2 | composer.g(mainActions);
                        Object mapStateAction = composer.P();
                        if (changedAny2 || mapStateAction == empty) {
                            mapStateAction = new MapStateAction(option, mainActions);
                            composer.j0(mapStateAction);
                        }
                        MapScreenKt.RouteInfoCard(option, isChosen, (l8.a_2) mapStateAction, composer, 0);
                    }
                    composer.q(false);
                    composer.q(true);
                    Passage chosen = planState.findChosen();
                    // The approach note is shown only when the chosen passage has at least one leg
                    // flagged approach. With no chosen passage, or with null or empty legs, there
                    // is no note.
                    boolean hasApproach = false;
                    if (chosen != null) {
                        List list4 = chosen.legs;
                        if (list4 != null && !list4.isEmpty()) {
                            Iterator it3 = list4.iterator();
                            while (it3.hasNext()) {
                                if (((PassageLeg2) it3.next()).approach) {
                                    hasApproach = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (hasApproach) {
                        composer.a0(-1608844793);
                        z.f1_2 notePolicy = z.e1_2.a(z.i.a, alignment, composer, 48);
                        int keyHash10 = Long.hashCode(composer.T);
                        u0.i1_2 currentRecomposeScope8 = composer.m();
                        g1.r_2 materialize8 = g1.a_2.c(layoutScope, composer);
                        f2.k_2.a.getClass();
                        f2.i constructor5 = f2.j_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.l(constructor5);
                        } else {
                            composer.m0();
                        }
                        u0.w_2.D(notePolicy, f2.j_2.f, composer);
                        u0.w_2.D(currentRecomposeScope8, f2.j_2.e, composer);
                        f2.h_2 setCompositeKeyHash5 = f2.j_2.g;
                        if (composer.S || !Intrinsics.areEqual(composer.P(), Integer.valueOf(keyHash10))) {
                            o4.a_2.s(keyHash10, composer, keyHash10, setCompositeKeyHash5);
                        }
                        u0.w_2.D(materialize8, f2.j_2.d, composer);
                        r0.x1_2.b(AppIcons.info, null, androidx.compose.foundation.layout.c_2.i(layoutScope, 16), Palette.secondaryTextColor(), composer, 438, 0);
                        z.c_2.d(androidx.compose.foundation.layout.c_2.m(layoutScope, spacing), composer);
                        r0.a6_2.b(g6.xa.a(R.string.route_approach_note, composer), null, Palette.secondaryTextColor(), g6.n0_2.d(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.q(true);
                    } else {
                        composer.a0(1616533986);
                    }
                    composer.q(false);
                    g1.r_2 startModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 52, Float.NaN);
                    Passage chosenPassage = planState.findChosen();
                    // Start is enabled only when a chosen passage exists and is ok.
                    boolean canStart = chosenPassage != null && chosenPassage.ok;
                    d0.d_2 rounded2 = d0.e_2.b(14);
                    z.a1_2 contentPadding2 = r0.w_2.a;
                    r0.c4_2.b(function0, startModifier, canStart, rounded2, r0.w_2.a(Palette.accentColor(), Palette.onAccentColor(), 0L, 0L, composer, 12), null, null, null, AnchorCards.routeGoLabel, composer, 805306416, 480);
                    // Closes the options group opened before the options column.
                    composer.q(false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
