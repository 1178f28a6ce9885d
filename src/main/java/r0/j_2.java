/*
 * Runs one two-argument callback that takes one of fifteen paths, chosen by the index d, all
 * sharing the single state holder e. Indexes 0, 6 and 12 are plain setters: each computes or wraps
 * a value from both arguments and writes it into the state. Every other index is composable
 * content that receives the composer and a change mask, renders buttons, links or text, and either
 * reuses stored click actions bound to the state or builds new ones. Any index outside 0 to 13
 * falls into the final toggle-label branch.
 */
package r0;

import app.synotro.R;

import java.util.ArrayList;
import java.util.List;

import app.marine.GeoPoint;
import app.marine.Strings;

import kotlin.Unit;
import theme.AppColors;

import app.synotro.ui.AnchorCards;
import app.synotro.ui.LegalLinkHandler;
import app.synotro.ui.LegalScreens;
import app.synotro.ui.SynotroComponents;
import app.synotro.ui.SelectorContent;
import app.synotro.ui.SetStateAction;
import app.synotro.ui.ToggleAction2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are final and set only by the constructor, so one instance always runs the same
 * branch against the same state object.
 */
public final class j_2 implements l8.e_2 {
    public final int d;
    public final u0.v0_2 e;

    public j_2(int index, u0.v0_2 state) {
        d = index;
        e = state;
    }

    /**
     * What first and second mean depends on d. Branch 0 takes two bounds, branch 6 a Float delta,
     * and branch 12 a point and a Double. The composable branches take a composer and an Integer
     * change mask. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int index = this.d;
        g1.o modifier = g1.o.a;
        // Only branch 11 and the default use modifier. empty is the sentinel that composer.P()
        // returns for a slot that has not been written yet, and each branch tests for it to decide
        // whether to create and store an action.
        u0.r0_2 empty = u0.l_2.a;
        Unit unit = Unit.INSTANCE;
        u0.v0_2 state = this.e;
        switch (index) {
            case 0:
                {
                    // Relative origin of the overlap between both rectangles, measured in the second one
                    c3.k_2 anchorBounds = (c3.k_2) first;
                    c3.k_2 menuBounds = (c3.k_2) second;
                    float unused = i2.a;
                    float originY = 0.0F;
                    int menuLeft = menuBounds.a;
                    int menuBottom = menuBounds.d;
                    int menuRight = menuBounds.c;
                    int menuTop = menuBounds.b;
                    int anchorRight = anchorBounds.c;
                    int anchorTop = anchorBounds.b;
                    int anchorBottom = anchorBounds.d;
                    int anchorLeft = anchorBounds.a;
                    float originX;
                    // Horizontally, a menu lying wholly right of the anchor (menuLeft >=
                    // anchorRight) keeps 0. One lying wholly left of it (menuRight <= anchorLeft)
                    // gets 1. An overlapping menu gets the midpoint of the overlap as a fraction
                    // of menuBounds.d(), and a zero divisor falls back to 0.
                    if (menuLeft < anchorRight) {
                        if (menuRight <= anchorLeft) {
                            originX = 1.0F;
                        } else if (menuBounds.d() != 0) {
                            int max = Math.max(anchorLeft, menuLeft);
                            // The sum is halved in integer arithmetic before the float conversion,
                            // so an odd sum truncates. Example: anchor 100..200, menu 150..350 and
                            // menuBounds.d() of 200 give an overlap of 150..200, midpoint 175,
                            // offset 25 and originX 0.125.
                            originX = (float) ((Math.min(anchorBounds.c, menuRight) + max) / 2 - menuLeft) / menuBounds.d();
                        } else {
                            originX = 0.0F;
                        }
                    } else {
                        originX = 0.0F;
                    }
                    // The same rule applies vertically. originY already starts at 0, so a menu
                    // lying below the anchor and a zero divisor need no else branch.
                    if (menuTop < anchorBottom) {
                        if (menuBottom <= anchorTop) {
                            originY = 1.0F;
                        } else if (menuBounds.b() != 0) {
                            int max = Math.max(anchorTop, menuTop);
                            originY = (float) ((Math.min(anchorBottom, menuBottom) + max) / 2 - menuTop) / menuBounds.b();
                        }
                    }
                    // n1.g0_2.i combines both fractions into one long, which is wrapped in n1.n0_2
                    // and written to the state on every call.
                    long origin = n1.g0_2.i(originX, originY);
                    state.setValue(new n1.n0_2(origin));
                    return unit;
                }
            case 1:
                {
                    u0.p_2 composer = (u0.p_2) first;
                    int changed = (Integer) second;
                    // composer.S decides from the change mask whether this content must run. When
                    // it returns false, the whole body is skipped through composer.V() and the
                    // earlier output stays.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The click action is created only on first use and then read back from
                        // the same slot. Unlike branches 3, 7 and 8, it is not rebuilt when the
                        // state object differs.
                        Object onClick = composer.P();
                        if (onClick == empty) {
                            onClick = new e0.v_2(11, state);
                            composer.j0(onClick);
                        }
                        // Branches 1, 2, 3, 7, 8, 10 and 13 all call c4_2.g this way. They differ
                        // only in the action, the AnchorCards content and the first of the two
                        // trailing integers.
                        c4_2.g((l8.a_2) onClick, null, false, null, null, null, AnchorCards.positionDialogCancel, composer, 805306374, 510);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    u0.p_2 composer = (u0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object onClick = composer.P();
                        if (onClick == empty) {
                            // Same shape as branch 1, with action tag 10 instead of 11.
                            onClick = new e0.v_2(10, state);
                            composer.j0(onClick);
                        }
                        c4_2.g((l8.a_2) onClick, null, false, null, null, null, AnchorCards.contentColor, composer, 805306374, 510);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    u0.p_2 composer = (u0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // composer.g(state) reports whether the state object differs from the one
                        // seen at the last composition. The action is rebuilt in that case as well
                        // as on first use, so it does not keep a state object from an earlier
                        // composition.
                        boolean stateChanged = composer.g(state);
                        Object onClick = composer.P();
                        if (stateChanged || onClick == empty) {
                            onClick = new e0.v_2(17, state);
                            composer.j0(onClick);
                        }
                        c4_2.g((l8.a_2) onClick, null, false, null, null, null, AnchorCards.healthDialogCancel, composer, 805306368, 510);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 4:
                {
                    u0.p_2 composer = (u0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Yes and No each use their own stored slot, read in a fixed order.
                        // Swapping them or skipping one P() call conditionally would hand each
                        // button the other's action.
                        String yesLabel = Strings.get("core.check.yes");
                        boolean stateChanged = composer.g(state);
                        Object onYes = composer.P();
                        if (stateChanged || onYes == empty) {
                            onYes = new e0.v_2(14, state);
                            composer.j0(onYes);
                        }
                        // The yes pill takes the positive colour only while the state holds TRUE;
                        // FALSE or null leaves it neutral.
                        SynotroComponents.pillButton(yesLabel, (l8.a_2) onYes, null,
                                Intrinsics.areEqual((Boolean) state.getValue(), Boolean.TRUE) ? AppColors.positive() : AppColors.neutral(), false, composer, 0,
                                20);
                        String noLabel = Strings.get("core.check.no");
                        boolean stateChangedAgain = composer.g(state);
                        Object onNo = composer.P();
                        if (stateChangedAgain || onNo == empty) {
                            onNo = new e0.v_2(15, state);
                            composer.j0(onNo);
                        }
                        // Mirrors the yes pill: negative only for FALSE, so a null state shows
                        // both pills neutral.
                        SynotroComponents.pillButton(noLabel, (l8.a_2) onNo, null,
                                Intrinsics.areEqual((Boolean) state.getValue(), Boolean.FALSE) ? AppColors.negative() : AppColors.neutral(), false, composer, 0,
                                20);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 5:
                {
                    u0.p_2 composer = (u0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object[] formatArgs = new Object[2];
                        // Both labels are resolved first so they can be formatted into the full
                        // sentence. Their positions inside that formatted text then give the link
                        // ranges.
                        String termsLabel = LegalScreens.legalString(R.string.legal_check2_terms, new Object[0], composer);
                        formatArgs[0] = termsLabel;
                        String privacyLabel = LegalScreens.legalString(R.string.legal_check2_privacy, new Object[0], composer);
                        formatArgs[1] = privacyLabel;
                        String legalText = LegalScreens.legalString(R.string.legal_check2, formatArgs, composer);
                        // One link style, coloured with AppColors.accent, is shared by both links.
                        q2.m0_2 linkStyles = new q2.m0_2(new q2.g0_2(AppColors.accent(), 0L, null, null, null, null, null, 0L, null,
                                null, null, 0L, b3.l_2.c, null, 61438), null, null, null);
                        // This group is closed by the q(false) after the ranges are collected. The
                        // nested groups for each link must stay balanced inside it.
                        composer.a0(-1675705857);
                        StringBuilder builder = new StringBuilder(16);
                        new ArrayList<>();
                        ArrayList annotations = new ArrayList<>();
                        new ArrayList<>();
                        builder.append(legalText);
                        // Turn the terms label inside the text into a link
                        int termsFound = u8.g_2.A(legalText, termsLabel, 0, false, 6);
                        Number termsIndex = termsFound;
                        // A negative result from u8.g_2.A means the label is absent. It becomes
                        // null, so no link is added and that part of the text stays plain. The
                        // search starts at 0, so only the first occurrence is linked.
                        if (termsFound < 0) {
                            termsIndex = null;
                        }
                        if (termsIndex == null) {
                            // The found and missing cases use different group keys, which keeps
                            // the stored handler slot apart from the composition that has no
                            // handler.
                            composer.a0(-934290940);
                            composer.q(false);
                        } else {
                            composer.a0(-934290939);
                            int termsStart = termsIndex.intValue();
                            boolean stateChanged = composer.g(state);
                            Object handler = composer.P();
                            if (stateChanged || handler == empty) {
                                handler = new LegalLinkHandler(0, state);
                                composer.j0(handler);
                            }
                            LegalLinkHandler termsHandler = (LegalLinkHandler) handler;
                            q2.l_2 termsLink = new q2.l_2("terms", linkStyles, termsHandler);
                            // The link covers start up to start plus the label length. For
                            // example, a label of length 5 found at index 12 spans 12 to 17.
                            int termsEnd = termsLabel.length() + termsStart;
                            annotations.add(new q2.c_2(termsLink, termsStart, termsEnd, 8));
                            composer.q(false);
                        }
                        // Turn the privacy label inside the text into a link
                        int privacyFound = u8.g_2.A(legalText, privacyLabel, 0, false, 6);
                        Number privacyIndex = privacyFound;
                        if (privacyFound < 0) {
                            privacyIndex = null;
                        }
                        if (privacyIndex == null) {
                            // Unlike the terms branch, neither privacy group is closed inside the
                            // if-else. The q(false) right after it closes whichever group was
                            // opened.
                            composer.a0(-934069538);
                        } else {
                            composer.a0(-934069537);
                            int privacyStart = privacyIndex.intValue();
                            boolean stateChanged = composer.g(state);
                            Object handler = composer.P();
                            if (stateChanged || handler == empty) {
                                handler = new LegalLinkHandler(1, state);
                                composer.j0(handler);
                            }
                            LegalLinkHandler privacyHandler = (LegalLinkHandler) handler;
                            q2.l_2 privacyLink = new q2.l_2("privacy", linkStyles, privacyHandler);
                            int privacyEnd = privacyLabel.length() + privacyStart;
                            annotations.add(new q2.c_2(privacyLink, privacyStart, privacyEnd, 8));
                        }
                        composer.q(false);
                        String text = builder.toString();
                        ArrayList ranges = new ArrayList<>(annotations.size());
                        int size = annotations.size();
                        for (int position = 0; position < size; position++) {
                            // Each collected range is finished with the builder's length, which
                            // equals legalText's length because nothing else was appended.
                            ranges.add(((q2.c_2) annotations.get(position)).a(builder.length()));
                        }
                        q2.g_2 annotatedText = new q2.g_2(text, ranges);
                        composer.q(false);
                        // g6.n0_2.d turns 16 and 22 into the packed values passed as font size and
                        // line height for the paragraph.
                        long fontSize = g6.n0_2.d(16);
                        long lineHeight = g6.n0_2.d(22);
                        a6_2.c(annotatedText, null, AppColors.neutral(), fontSize, 0L, lineHeight, 0, false, 0, 0, null, null, null, composer, 24576, 48,
                                522218);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 6:
                {
                    float delta = (Float) second;
                    // Adds the Float delta to the number currently in the state and writes the sum
                    // back, ignoring the first argument. Example: 1.5 plus 0.25 stores 1.75. The
                    // state must hold a non-null Number.
                    state.setValue(((Number) state.getValue()).floatValue() + delta);
                    return unit;
                }
            case 7:
                {
                    u0.p_2 composer = (u0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        boolean stateChanged = composer.g(state);
                        Object onClick = composer.P();
                        if (stateChanged || onClick == empty) {
                            onClick = new SetStateAction(10, state);
                            composer.j0(onClick);
                        }
                        c4_2.g((l8.a_2) onClick, null, false, null, null, null, AnchorCards.footerContent, composer, 805306368, 510);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 8:
                {
                    u0.p_2 composer = (u0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        boolean stateChanged = composer.g(state);
                        Object onClick = composer.P();
                        if (stateChanged || onClick == empty) {
                            onClick = new SetStateAction(15, state);
                            composer.j0(onClick);
                        }
                        c4_2.g((l8.a_2) onClick, null, false, null, null, null, AnchorCards.menuContent, composer, 805306368, 510);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 9:
                {
                    u0.p_2 composer = (u0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        boolean stateChanged = composer.g(state);
                        // GPX and CSV each have their own slot and action tag, 12 and 13, read in
                        // this fixed order. Both labels are literal strings rather than Strings
                        // lookups.
                        Object onGpx = composer.P();
                        if (stateChanged || onGpx == empty) {
                            onGpx = new SetStateAction(12, state);
                            composer.j0(onGpx);
                        }
                        SynotroComponents.pillButton("GPX", (l8.a_2) onGpx, null, 0L, false, composer, 6, 28);
                        boolean stateChangedAgain = composer.g(state);
                        Object onCsv = composer.P();
                        if (stateChangedAgain || onCsv == empty) {
                            onCsv = new SetStateAction(13, state);
                            composer.j0(onCsv);
                        }
                        SynotroComponents.pillButton("CSV", (l8.a_2) onCsv, null, 0L, false, composer, 6, 28);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 10:
                {
                    u0.p_2 composer = (u0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object onClick = composer.P();
                        if (onClick == empty) {
                            onClick = new SetStateAction(25, state);
                            composer.j0(onClick);
                        }
                        c4_2.g((l8.a_2) onClick, null, false, null, null, null, AnchorCards.closeLabel, composer, 805306374, 510);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 11:
                {
                    u0.p_2 composer = (u0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The base modifier passes through two layout helpers, one given 190 and
                        // the other 8 among fixed zeros, before o4_2.c receives it.
                        g1.r_2 selectorModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.m(modifier,
                                190), 0.0F, 0.0F, 8, 0.0F, 11);
                        // c1.m_2.d wraps SelectorContent bound to this state in a composable
                        // lambda with a fixed key, so the selector content reads and writes the
                        // same state as this branch.
                        o4_2.c(0.0F, 390, c1.m_2.d(-421765167, new SelectorContent(2, state), composer), selectorModifier, composer);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 12:
                {
                    GeoPoint point = (GeoPoint) first;
                    Double value = (Double) second;
                    // Pairs the point with its Double, which may be null, and replaces the state
                    // value with that pair.
                    state.setValue(new y7.f_2(point, value));
                    return unit;
                }
            case 13:
                {
                    u0.p_2 composer = (u0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object onClick = composer.P();
                        if (onClick == empty) {
                            onClick = new SetStateAction(29, state);
                            composer.j0(onClick);
                        }
                        c4_2.g((l8.a_2) onClick, null, false, null, null, null, AnchorCards.dialogCancelLabel, composer, 805306374, 510);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    u0.p_2 composer = (u0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        List languages = Strings.supportedLanguages;
                        // The state must hold a non-null Boolean here: true shows the hide label
                        // and false the show label.
                        String label = Strings.get(((Boolean) state.getValue()).booleanValue() ? "core.cap.hide_original"
                                : "core.place_info.show_original");
                        long fontSize = g6.n0_2.d(13);
                        long color = AppColors.accent();
                        boolean stateChanged = composer.g(state);
                        Object onToggle = composer.P();
                        if (stateChanged || onToggle == empty) {
                            // The toggle action is set as the click handler of the modifier built
                            // by androidx.compose.foundation.a_2.d, so tapping the label runs it.
                            onToggle = new ToggleAction2(9, state);
                            composer.j0(onToggle);
                        }
                        a6_2.b(label, androidx.compose.foundation.a_2.d(15, modifier, null, (l8.a_2) onToggle, false), color, fontSize, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
