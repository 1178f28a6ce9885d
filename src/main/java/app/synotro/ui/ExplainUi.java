/*
 * Builds the collapsible "explain" parts of a screen with Jetpack Compose: sections, toggles,
 * captions, titles, animated lines and a sources row. RememberExplainState decides whether
 * explanations start expanded, using an open counter and a first-open time kept in the "explain"
 * SharedPreferences, and binds the resulting FeatureFlags to LocalExplainState around the screen
 * content. The other functions read that FeatureFlags back and call isEnabled(feature). When none
 * is bound, ExplainSection and AnimatedExplain show their content, while ExplainToggle draws
 * nothing. ExplainSources merges the source names and details held in the flags' snapshot with
 * those the caller passes. Each function ends by handing its own arguments to a new object stored
 * on the result of composer.u(), whenever that result is non-null.
 */
package app.synotro.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.marine.PinKind;
import app.marine.OptionSetter;
import app.marine.Strings;
import theme.AppColors;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract and made only of static members, so it groups the explain composables and their shared
 * LocalExplainState key rather than holding per-instance state.
 */
public abstract class ExplainUi {

    /**
     * Holds the explain state for the current screen. Without one, every explain section
     * starts expanded.
     */
    public static final u0.l2_2 LocalExplainState;

    static {
        // The default provider is built once, when the class is initialized, and wrapped into
        // LocalExplainState; every shown reader casts what it reads to FeatureFlags and checks it
        // for null.
        DefaultValueProvider defaultFactory = new DefaultValueProvider(0);
        LocalExplainState = new u0.l2_2(defaultFactory);
    }

    /**
     * A collapsible section: {@code heading} beside an "explain more" toggle, with
     * {@code details} shown beneath it while expanded.
     */
    public static final void ExplainSection(
            String feature,
            g1.r_2 modifier,
            c1.g_2 heading,
            c1.g_2 details,
            u0.p_2 composer,
            int $changed,
            int $default
    ) {
        composer.b0(-703816963);
        // Bit 2 of $default marks the modifier as omitted. Its slot in $dirty is then set to 0x30
        // without comparing, and the empty modifier g1.o.a replaces it once the body runs.
        int modifierDefault = $default & 2;
        int $dirty;
        g1.r_2 modifier2;
        if (modifierDefault != 0) {
            $dirty = $changed | 0x30;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            $dirty = $changed | (composer.g(modifier) ? 32 : 16);
        }
        // Whether the body runs depends on bit 0 of $dirty and on whether the bits under 0x493
        // differ from 1170; SafetyExplain shows a call where that second argument comes out false.
        if (composer.S($dirty & 1, ($dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifier2 = g1.o.a;
            }
            FeatureFlags featureFlags = (FeatureFlags) composer.k(ExplainUi.LocalExplainState);
            Object rememberedValue = composer.P();
            // Starts null so that, with no explain state bound, the flag lookup below is skipped
            // and the section falls through to its default.
            Boolean flagValue = null;
            u0.r0_2 empty = u0.l_2.a;
            // A holder is created and stored only when the value read is still the empty marker.
            // It starts at null, which means the user has not toggled this section yet.
            if (rememberedValue == empty) {
                rememberedValue = u0.w_2.v(null);
                composer.j0(rememberedValue);
            }
            u0.v0_2 mutableState = (u0.v0_2) rememberedValue;
            Boolean boolValue = (Boolean) mutableState.getValue();
            // Resolved in order: the holder's own value once set, else the explain state's answer
            // for this feature, else true. Example: no explain state and no tap yet gives
            // expanded, and after a tap the holder's value wins over the flags.
            boolean isExpanded;
            if (boolValue != null) {
                isExpanded = boolValue;
            } else {
                if (featureFlags != null) {
                    flagValue = featureFlags.isEnabled(feature);
                }
                if (flagValue != null) {
                    isExpanded = flagValue;
                } else {
                    isExpanded = true;
                }
            }
            // Lays out a column holding a full-width row (heading box plus toggle), then the
            // animated details. The three composer.c0() calls below are matched, innermost first,
            // by the three composer.q(true) calls, so keep each pair together when adding nodes.
            z.u_2 columnMeasurePolicy = z.t_2.a(z.i.g(6), g1.c_2.p, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            u0.i1_2 localMap = composer.m();
            g1.r_2 columnModifier = g1.a_2.c(modifier2, composer);
            f2.k_2.a.getClass();
            f2.i createNode = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(createNode);
            } else {
                composer.m0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.w_2.D(columnMeasurePolicy, setMeasurePolicy, composer);
            f2.h_2 setLocalMap = f2.j_2.e;
            u0.w_2.D(localMap, setLocalMap, composer);
            f2.h_2 setCompositeKeyHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                o4.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(columnModifier, setModifier, composer);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            g1.i rowAlignment = g1.c_2.m;
            z.f1_2 rowMeasurePolicy = z.e1_2.a(z.i.a, rowAlignment, composer, 48);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            u0.i1_2 localMap2 = composer.m();
            g1.r_2 rowModifier = g1.a_2.c(fillMaxWidth, composer);
            composer.c0();
            if (composer.S) {
                composer.l(createNode);
            } else {
                composer.m0();
            }
            u0.w_2.D(rowMeasurePolicy, setMeasurePolicy, composer);
            u0.w_2.D(localMap2, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.P(), compositeKeyHash2)) {
                o4.a_2.s(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            u0.w_2.D(rowModifier, setModifier, composer);
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the heading's box the row width the toggle does not
            // take, so the toggle keeps its own size at the row's end.
            LayoutWeightElement wrappedModifier = new LayoutWeightElement(1.0F, true);
            d2.p0_2 boxMeasurePolicy = z.n_2.d(g1.c_2.d, false);
            int compositeKeyHash3 = Long.hashCode(composer.T);
            u0.i1_2 localMap3 = composer.m();
            g1.r_2 boxModifier = g1.a_2.c(wrappedModifier, composer);
            composer.c0();
            if (composer.S) {
                composer.l(createNode);
            } else {
                composer.m0();
            }
            u0.w_2.D(boxMeasurePolicy, setMeasurePolicy, composer);
            u0.w_2.D(localMap3, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.P(), compositeKeyHash3)) {
                o4.a_2.s(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
            }
            u0.w_2.D(boxModifier, setModifier, composer);
            heading.invoke(composer, 6);
            composer.q(true);
            // The toggle action is rebuilt only when isExpanded or the flags object changes.
            // Otherwise the held StateAction, which captured the expansion, flags, feature and
            // holder when it was made, is reused.
            boolean zChanged = composer.h(isExpanded) | composer.g(featureFlags);
            Object rememberedValue2 = composer.P();
            if (zChanged || rememberedValue2 == empty) {
                rememberedValue2 = new StateAction(isExpanded, featureFlags, feature, mutableState);
                composer.j0(rememberedValue2);
            }
            // $default 2 marks the modifier as omitted, so ExplainMoreButton falls back to its
            // empty modifier and the null passed here is not used.
            ExplainMoreButton(isExpanded, null, (l8.a_2) rememberedValue2, composer, 0, 2);
            composer.q(true);
            // The details lambda and the same isExpanded that colours the toggle go to the
            // animation call, so the details and the icon always agree.
            androidx.compose.animation.a_2.b(isExpanded, null, null, null, null,
                    c1.m_2.d(-188192401, new UiContentLambda(details, 3), composer), composer, 1572870);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // Records modifier2, so an omitted modifier is stored as the empty one, together with
            // the original $changed and $default.
            endRestartGroup.d = new c1.c_2(feature, modifier2, heading, details, $changed, $default);
        }
    }

    /**
     * The bare "explain more" toggle on its own. Renders nothing when no explain state is
     * provided.
     */
    public static final void ExplainToggle(
            String feature,
            g1.r_2 modifier,
            u0.p_2 composer,
            int $changed
    ) {
        composer.b0(-1551252138);
        // When the caller's bits 6 are clear, feature is compared here: 4 if it changed, 2 if not.
        // The modifier slot is always marked 0x30 and never compared. Example: ExplainBlock passes
        // 6, so no comparison happens and $dirty becomes 0x36.
        int $dirty = (($changed & 6) == 0 ? (composer.g(feature) ? 4 : 2) | $changed : $changed) | 0x30;
        boolean featureChanged = false;
        if (composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            FeatureFlags featureFlags = (FeatureFlags) composer.k(ExplainUi.LocalExplainState);
            // With no explain state bound, the toggle draws nothing and returns early, after
            // recording an ArgLambda with feature and the original $changed.
            if (featureFlags == null) {
                u0.n1_2 endRestartGroup = composer.u();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new app.flow.ArgLambda(feature, $changed);
                    return;
                }
                return;
            }
            // Unlike ExplainSection there is no local holder, so what the toggle shows changes
            // only when the flags' answer for this feature does.
            boolean isExpanded = featureFlags.isEnabled(feature);
            // ($dirty & 0xe) == 4 means feature was reported changed, and featureChanged stays
            // false otherwise. With $changed 6 (bits 0x6), the held action is rebuilt only when
            // the flags object changes.
            boolean zChanged = composer.g(featureFlags) | (($dirty & 0xe) == 4 ? true : featureChanged);
            Object rememberedValue = composer.P();
            if (zChanged || rememberedValue == u0.l_2.a) {
                rememberedValue = new MapStateAction(1, featureFlags, feature);
                composer.j0(rememberedValue);
            }
            l8.a_2 onClick = (l8.a_2) rememberedValue;
            g1.o defaultModifier = g1.o.a;
            // Always drawn with the empty modifier, and $dirty & 0x70 forwards the modifier slot,
            // which here is always 0x30. Assigning that modifier to modifier makes the recorded
            // object below carry the same empty value.
            ExplainMoreButton(isExpanded, defaultModifier, onClick, composer, $dirty & 0x70, 0);
            modifier = defaultModifier;
        } else {
            composer.V();
        }
        u0.n1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new c1.e_2(feature, modifier, $changed, 10);
        }
    }

    /**
     * A caption line with an "explain more" toggle for the named feature beside it.
     */
    public static final void ExplainBlock(
            String text,
            String feature,
            u0.p_2 composer,
            int $changed
    ) {
        composer.b0(1291163026);
        // Only text is compared (4 changed, 2 unchanged). Feature has no bits of its own in
        // $dirty, so it affects the mask only through the caller's $changed.
        int $dirty = (composer.g(text) ? 4 : 2) | $changed;
        if (composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            g1.i rowAlignment = g1.c_2.n;
            z.f1_2 rowMeasurePolicy = z.e1_2.a(z.i.a, rowAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            u0.i1_2 localMap = composer.m();
            g1.r_2 rowModifier = g1.a_2.c(fillMaxWidth, composer);
            f2.k_2.a.getClass();
            f2.i createNode = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(createNode);
            } else {
                composer.m0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.w_2.D(rowMeasurePolicy, setMeasurePolicy, composer);
            f2.h_2 setLocalMap = f2.j_2.e;
            u0.w_2.D(localMap, setLocalMap, composer);
            f2.h_2 setCompositeKeyHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                o4.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(rowModifier, setModifier, composer);
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 gives the caption's box the row width the toggle leaves, keeping the toggle
            // at its own size.
            LayoutWeightElement wrappedModifier = new LayoutWeightElement(1.0F, true);
            d2.p0_2 boxMeasurePolicy = z.n_2.d(g1.c_2.d, false);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            u0.i1_2 localMap2 = composer.m();
            g1.r_2 boxModifier = g1.a_2.c(wrappedModifier, composer);
            composer.c0();
            if (composer.S) {
                composer.l(createNode);
            } else {
                composer.m0();
            }
            u0.w_2.D(boxMeasurePolicy, setMeasurePolicy, composer);
            u0.w_2.D(localMap2, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.P(), compositeKeyHash2)) {
                o4.a_2.s(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            u0.w_2.D(boxModifier, setModifier, composer);
            // Only text's own bits ($dirty & 0xe) are forwarded to the caption.
            SynotroComponents.caption($dirty & 0xe, 0L, text, composer);
            composer.q(true);
            // Passing 6 sets the bits ExplainToggle checks first, so it skips comparing feature
            // itself and rebuilds its action only on a new flags object.
            ExplainToggle(feature, null, composer, 6);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // ToolbarAction variant 1 carries $changed, text and feature; ExplainLine uses variant
            // 0 and SafetyExplain variant 2 of the same class.
            endRestartGroup.d = new ToolbarAction($changed, 1, text, feature);
        }
    }

    /**
     * A heading line with an "explain more" toggle for the named feature beside it.
     */
    public static final void ExplainTitle(
            String text,
            String feature,
            int backgroundColor,
            u0.p_2 composer,
            int $changed,
            int $default
    ) {
        composer.b0(966119246);
        int $dirty = (composer.g(text) ? 4 : 2) | $changed;
        // Bit 4 of $default marks backgroundColor as omitted: its slot is set to 0x180 without
        // comparing, and 19 is used instead.
        int sizeDefault = $default & 4;
        if (sizeDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            // When the caller left bits 0x180 clear, backgroundColor is compared: 256 if it
            // changed, 128 if not.
            $dirty |= composer.e(backgroundColor) ? 256 : 128;
        }
        if (composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
            if (sizeDefault != 0) {
                backgroundColor = 19;
            }
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            g1.i rowAlignment = g1.c_2.n;
            z.f1_2 rowMeasurePolicy = z.e1_2.a(z.i.a, rowAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            u0.i1_2 localMap = composer.m();
            g1.r_2 rowModifier = g1.a_2.c(fillMaxWidth, composer);
            f2.k_2.a.getClass();
            f2.i createNode = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(createNode);
            } else {
                composer.m0();
            }
            u0.w_2.D(rowMeasurePolicy, f2.j_2.f, composer);
            u0.w_2.D(localMap, f2.j_2.e, composer);
            f2.h_2 setCompositeKeyHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                o4.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            u0.w_2.D(rowModifier, f2.j_2.d, composer);
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement wrappedModifier = new LayoutWeightElement(1.0F, true);
            // backgroundColor (19 by default) is turned by g6.n0_2.d into the value passed as
            // fontSize. The title is drawn in AppColors.title() with fontWeight u2.k_2.h.
            long fontSize = g6.n0_2.d(backgroundColor);
            u2.k_2 fontWeight = u2.k_2.h;
            // $dirty & 0xe forwards text's bits, OR'd with 0x180000. The weighted modifier lets
            // the title take the width the toggle leaves.
            r0.a6_2.b(text, wrappedModifier, AppColors.title(), fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, $dirty & 0xe | 0x180000, 0, 262056);
            ExplainToggle(feature, null, composer, 6);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // SectionCardWrapper gets backgroundColor after the default is applied, so an omitted
            // value is recorded as 19.
            endRestartGroup.d = new SectionCardWrapper(backgroundColor, $changed, $default, text, feature);
        }
    }

    /**
     * Depth readings, shown while the "depth" explain feature is enabled.
     */
    public static final void DepthSection(
            List parts,
            u0.p_2 composer,
            int $changed
    ) {
        composer.b0(-855317768);
        // parts is compared with composer.i and recorded in bits 32/16, leaving the low slot to
        // the caller.
        int $dirty = (composer.i(parts) ? 32 : 16) | $changed;
        if (composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            // $changed 54 makes AnimatedExplain's guard receive 0 and false, since 54 & 0x13 is
            // 18. Visibility is tied to the fixed "depth" feature, while parts go into a
            // TextListLambda.
            AnimatedExplain(54, c1.m_2.d(-1258571935, new TextListLambda(parts, 0, (byte) 0), composer), "depth",
                    composer);
        } else {
            composer.V();
        }
        u0.n1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextListLambda(parts, $changed);
        }
    }

    /**
     * Shows {@code content} animated while the explain state has the named feature enabled;
     * without an explain state it is always shown.
     */
    public static final void AnimatedExplain(
            int $changed,
            c1.g_2 content,
            String feature,
            u0.p_2 composer
    ) {
        composer.b0(506229428);
        boolean visibleByDefault = true;
        if (composer.S($changed & 1, ($changed & 0x13) != 18)) {
            FeatureFlags featureFlags = (FeatureFlags) composer.k(LocalExplainState);
            // Visible while the flags report the feature enabled; with no explain state,
            // visibleByDefault makes it true. No local holder exists, so visibility follows the
            // flags alone.
            androidx.compose.animation.a_2.c(featureFlags != null ? featureFlags.isEnabled(feature) : visibleByDefault,
                    null, null, null, null,
                    c1.m_2.d(-1714031908, new UiContentLambda(content, 2), composer), composer, 196608, 30);
        } else {
            composer.V();
        }
        u0.n1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new StringActionHandler(feature, content, $changed);
        }
    }

    /** A screen framed for explaining: {@link #RememberExplainState} around its content. */
    public static final void ExplainScreen(PinKind pin, c1.g_2 content, u0.p_2 composer, int $changed) {
        RememberExplainState(pin, content, composer, $changed);
    }

    /**
     * Provides the explain state for this screen. Sections start expanded during the first
     * five opens within three days of the first one, or always when "explain.always" is set.
     */
    public static final void RememberExplainState(
            PinKind pin,
            c1.g_2 content,
            u0.p_2 composer,
            int $changed
    ) {
        // pin.label forms the keys "explain.<label>.opens" and "explain.<label>.first", so pins
        // with the same label share one counter and one first-open time.
        String key = pin.label;
        composer.b0(-1355965745);
        if (composer.S($changed & 1, ($changed & 0x13) != 18)) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object rememberedValue = composer.P();
            // Preferences are read and written only inside this branch, when the value read is the
            // empty marker u0.l_2.a. Otherwise the value read is cast to FeatureFlags and used as
            // is, without counting another open.
            if (rememberedValue == u0.l_2.a) {
                SharedPreferences preferences = context.getSharedPreferences("explain", 0);
                // Current time in seconds as a double, in the same unit as the stored first-open
                // time.
                double nowSeconds = System.currentTimeMillis() / 1000.0;
                int opens = preferences.getInt("explain." + key + ".opens", 0);
                double firstSeconds = preferences.getFloat("explain." + key + ".first", 0.0F);
                // Counts this open and clamps it. A missing or negative stored count becomes 1, 5
                // becomes 6, and 6 stays 6, so the stored count never exceeds 6.
                int newOpens = Math.min(Math.max(opens, 0) + 1, 6);
                // A missing, zero, negative or NaN first time is replaced by now, so the three-day
                // window starts at the first counted open; a stored positive value is kept.
                if (!(firstSeconds > 0.0)) {
                    firstSeconds = nowSeconds;
                }
                // Both values are written with apply(), which returns before the write reaches
                // disk, and the first time is stored as a float. Example: the first open writes
                // opens 1 and first equal to now.
                preferences.edit().putInt("explain." + key + ".opens", newOpens)
                        .putFloat(o4.a_2.k("explain.", key, ".first"), (float) firstSeconds).apply();
                // Expanded when "explain.always" is true; otherwise only for opens 1 to 5 and only
                // while under 259200 s (72 h) have passed since the first. Example: open 3 after 4
                // days (345600 s) is collapsed, and open 6 is collapsed however soon.
                boolean expanded = context.getSharedPreferences("explain", 0).getBoolean("explain.always", false)
                        || newOpens <= 5 && (firstSeconds <= 0.0 || nowSeconds - firstSeconds < 259200.0);
                rememberedValue = new FeatureFlags(expanded);
                composer.j0(rememberedValue);
            }
            FeatureFlags featureFlags = (FeatureFlags) rememberedValue;
            // featureFlags is bound to LocalExplainState for content, which is where the other
            // functions read it; outside this call they get the default.
            u0.w_2.a(LocalExplainState.a(featureFlags),
                    c1.m_2.d(-952041969, new r0.d_2(content, 2, (byte) 0), composer), composer, 56);
        } else {
            composer.V();
        }
        u0.n1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new lambdas.ScreenContentLambda(pin, content, $changed, 17);
        }
    }

    /**
     * A line of explanatory text, shown while the named feature is enabled.
     */
    public static final void ExplainLine(String feature, String text, u0.p_2 composer, int $changed) {
        composer.b0(-1890706101);
        // Only text is compared (bits 32/16); feature reaches $dirty only through the caller's
        // $changed.
        int $dirty = (composer.g(text) ? 32 : 16) | $changed;
        if (composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            // The same 54 as in DepthSection, so AnimatedExplain's guard again receives 0 and
            // false.
            AnimatedExplain(54, c1.m_2.d(-1506683390, new ComposeLambda(text, 2), composer), feature, composer);
        } else {
            composer.V();
        }
        u0.n1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ToolbarAction($changed, 0, feature, text);
        }
    }

    /**
     * The "explain more" toggle icon on its own; its content description switches between
     * collapse and explain-more.
     */
    public static final void ExplainMoreButton(boolean isExpanded, g1.r_2 modifier, l8.a_2 onClick,
            u0.p_2 composer, int $changed, int $default) {
        composer.b0(-1665284285);
        int $dirty;
        // $dirty gathers isExpanded (4/2), the modifier (32/16, or 0x30 when omitted) and onClick
        // (256/128). Each one is compared only when the caller left its bits clear.
        if (($changed & 6) == 0) {
            $dirty = (composer.h(isExpanded) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.g(modifier) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.i(onClick) ? 256 : 128;
        }
        if (composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
            g1.o emptyModifier = g1.o.a;
            if (modifierDefault != 0) {
                modifier = emptyModifier;
            }
            List strings = Strings.all;
            // Expanded shows the collapse text, collapsed shows the explain-more text; both are
            // Strings.g lookups of the given keys.
            String description = Strings.g(isExpanded ? "core.place_info.collapse" : "core.explain.more");
            g1.r_2 clickableModifier = androidx.compose.foundation.a_2.d(15,
                    androidx.compose.foundation.layout.c_2.i(modifier, 40), null, onClick, false);
            // The OptionSetter wrapping the description is rebuilt only when that text changes,
            // for instance each time isExpanded flips between the two keys.
            boolean descriptionChanged = composer.g(description);
            Object rememberedValue = composer.P();
            if (descriptionChanged || rememberedValue == u0.l_2.a) {
                rememberedValue = new OptionSetter(description, 7);
                composer.j0(rememberedValue);
            }
            g1.r_2 semanticsModifier = n2.k_2.a(clickableModifier, false, (l8.c_2) rememberedValue);
            d2.p0_2 boxMeasurePolicy = z.n_2.d(g1.c_2.h, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            u0.i1_2 localMap = composer.m();
            g1.r_2 boxModifier = g1.a_2.c(semanticsModifier, composer);
            f2.k_2.a.getClass();
            f2.i createNode = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(createNode);
            } else {
                composer.m0();
            }
            u0.w_2.D(boxMeasurePolicy, f2.j_2.f, composer);
            u0.w_2.D(localMap, f2.j_2.e, composer);
            f2.h_2 setCompositeKeyHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                o4.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            u0.w_2.D(boxModifier, f2.j_2.d, composer);
            // Tinted AppColors.primary() while expanded and AppColors.secondary() while collapsed,
            // so the icon colour mirrors the state passed in.
            r0.x1_2.b(Icons.INFO, null, androidx.compose.foundation.layout.c_2.i(emptyModifier, 22),
                    isExpanded ? AppColors.primary() : AppColors.secondary(), composer, 438, 0);
            composer.q(true);
        } else {
            composer.V();
        }
        // modifier2 holds the resolved modifier (the empty one when omitted) for the recorded
        // ForwardingContent.
        g1.r_2 modifier2 = modifier;
        u0.n1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ForwardingContent(isExpanded, modifier2, onClick, $changed, $default);
        }
    }

    /**
     * Two explanations: the short one always visible, the full one behind the "explain more"
     * toggle of the "safety" section.
     */
    public static final void SafetyExplain(String shortText, String fullText, u0.p_2 composer, int $changed) {
        composer.b0(-743596874);
        // shortText takes bits 32/16 and fullText 256/128; the low slot is left to the caller.
        int $dirty = (composer.g(shortText) ? 32 : 16) | $changed | (composer.g(fullText) ? 256 : 128);
        if (composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
            // The texts go in through ComposeLambda variants 3 and 4, and $default 2 omits the
            // modifier. With 3462, ExplainSection's $dirty becomes 0xDB6, and 0xDB6 & 0x493 is
            // 0x492 = 1170, so its guard receives 0 and false.
            ExplainSection("safety", null, c1.m_2.d(-1837198501, new ComposeLambda(shortText, 3), composer),
                    c1.m_2.d(1938476508, new ComposeLambda(fullText, 4), composer), composer, 3462, 2);
        } else {
            composer.V();
        }
        u0.n1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ToolbarAction($changed, 2, shortText, fullText);
        }
    }

    /**
     * One collapsed line naming the sources behind a screen's numbers, together with those
     * held by the explain state; tapping it expands the details. Renders nothing when there
     * are no sources.
     */
    public static final void ExplainSources(List sources, List details, u0.p_2 composer, int $changed) {
        composer.b0(452378675);
        // sources is compared into 4/2 unless the caller set bits 6; details is always compared
        // into 32/16.
        int $dirty = (($changed & 6) == 0 ? (composer.i(sources) ? 4 : 2) | $changed : $changed)
                | (composer.i(details) ? 32 : 16);
        if (composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            FeatureFlags featureFlags = (FeatureFlags) composer.k(ExplainUi.LocalExplainState);
            e1.z_2 stateSources;
            e1.r_2 sourceMap;
            Iterable sourcePairs;
            // State sources are used only when the flags, their snapshot and the snapshot's map e
            // are all non-null; otherwise z7.t_2.d is used instead.
            if (featureFlags != null && (stateSources = featureFlags.snapshot) != null
                    && (sourceMap = stateSources.e) != null) {
                // Entries are sorted with SortComparator(1) before their values are taken as
                // y7.f_2 pairs, so the merged lists follow that order rather than the map's own.
                Iterable sortedEntries = z7.m_2.R(sourceMap, new SortComparator(1));
                ArrayList pairs = new ArrayList<>(z7.n_2.m(sortedEntries, 10));
                sourcePairs = pairs;
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
                    pairs.add((y7.f_2) entry.getValue());
                }
            } else {
                sourcePairs = z7.t_2.d;
            }
            ArrayList stateSourceNames = new ArrayList<>();
            // Each pair's d is a list of source names, and all of them are appended into one list;
            // each pair's e is gathered the same way below.
            for (y7.f_2 pair : (Iterable<y7.f_2>) sourcePairs) {
                z7.r_2.p(stateSourceNames, (List) pair.d);
            }
            // Caller sources come first, then the state's names, combined by z7.m_2.N; details are
            // combined in the same order.
            ArrayList allSources = z7.m_2.N(sources, stateSourceNames);
            ArrayList stateDetails = new ArrayList<>();
            for (y7.f_2 pair : (Iterable<y7.f_2>) sourcePairs) {
                z7.r_2.p(stateDetails, (List) pair.e);
            }
            ArrayList allDetails = z7.m_2.N(details, stateDetails);
            // With no sources at all, nothing is drawn: ListAction variant 0 is recorded and the
            // function returns, even when details is non-empty.
            if (allSources.isEmpty()) {
                u0.n1_2 endRestartGroup = composer.u();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new ListAction(sources, details, $changed, 0);
                    return;
                }
                return;
            }
            Object rememberedValue = composer.P();
            u0.r0_2 empty = u0.l_2.a;
            // The expanded holder starts at FALSE, so unlike ExplainSection the sources row opens
            // collapsed whatever the flags say.
            if (rememberedValue == empty) {
                rememberedValue = u0.w_2.v(Boolean.FALSE);
                composer.j0(rememberedValue);
            }
            u0.v0_2 mutableState = (u0.v0_2) rememberedValue;
            float spacing = 6;
            z.u_2 columnMeasurePolicy = z.t_2.a(z.i.g(spacing), g1.c_2.p, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            u0.i1_2 localMap = composer.m();
            g1.o emptyModifier = g1.o.a;
            g1.r_2 columnModifier = g1.a_2.c(emptyModifier, composer);
            f2.k_2.a.getClass();
            f2.i createNode = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(createNode);
            } else {
                composer.m0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.w_2.D(columnMeasurePolicy, setMeasurePolicy, composer);
            f2.h_2 setLocalMap = f2.j_2.e;
            u0.w_2.D(localMap, setLocalMap, composer);
            f2.h_2 setCompositeKeyHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                o4.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(columnModifier, setModifier, composer);
            g1.r_2 sizedModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 48,
                    Float.NaN);
            Object rememberedValue2 = composer.P();
            // The click action e0.v_2(21, mutableState) is built once and then reused, as it
            // captures only the holder.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new e0.v_2(21, mutableState);
                composer.j0(rememberedValue2);
            }
            g1.r_2 clickableModifier = androidx.compose.foundation.a_2.d(15, sizedModifier, null,
                    (l8.a_2) rememberedValue2, false);
            g1.i rowAlignment = g1.c_2.n;
            z.f1_2 rowMeasurePolicy = z.e1_2.a(z.i.a, rowAlignment, composer, 48);
            u0.k2_2 expanded = mutableState;
            int compositeKeyHash2 = Long.hashCode(composer.T);
            u0.i1_2 localMap2 = composer.m();
            g1.r_2 rowModifier = g1.a_2.c(clickableModifier, composer);
            composer.c0();
            if (composer.S) {
                composer.l(createNode);
            } else {
                composer.m0();
            }
            u0.w_2.D(rowMeasurePolicy, setMeasurePolicy, composer);
            u0.w_2.D(localMap2, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.P(), compositeKeyHash2)) {
                o4.a_2.s(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            u0.w_2.D(rowModifier, setModifier, composer);
            t1.f_2 sourcesIcon = Icons.LAYERS;
            float iconSize = 16;
            r0.x1_2.b(sourcesIcon, null, androidx.compose.foundation.layout.c_2.i(emptyModifier, iconSize),
                    AppColors.secondary(), composer, 438, 0);
            z.c_2.d(androidx.compose.foundation.layout.c_2.m(emptyModifier, spacing), composer);
            List strings = Strings.all;
            // Empty names are dropped before joining. Example: ["", "Tide"] keeps only "Tide".
            ArrayList namedSources = new ArrayList<>();
            int size = allSources.size();
            int index = 0;
            while (index < size) {
                Object source = allSources.get(index);
                index++;
                if (((String) source).length() > 0) {
                    namedSources.add(source);
                }
            }
            // The kept names, passed through z7.m_2.v, are joined with " · " and inserted into the
            // "core.explain.sources_line" text.
            String sourcesLine = Strings.g("core.explain.sources_line",
                    z7.m_2.E(z7.m_2.v(namedSources), " \u00b7 ", null, null, null, 62));
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement wrappedModifier = new LayoutWeightElement(1.0F, true);
            long fontSize = g6.n0_2.d(13);
            r0.a6_2.b(sourcesLine, wrappedModifier, AppColors.secondary(), fontSize, null, 0L, null, g6.n0_2.d(17), 0,
                    false, 0, 0, null, composer, 24576, 48, 260072);
            // The arrow follows the holder: UP while expanded, DOWN while collapsed.
            r0.x1_2.b(((Boolean) expanded.getValue()).booleanValue() ? Icons.UP : Icons.DOWN, null,
                    androidx.compose.foundation.layout.c_2.i(emptyModifier, iconSize), AppColors.secondary(), composer,
                    432, 0);
            composer.q(true);
            // The merged details list, with the caller's details first, is shown beneath the row
            // while the holder is true.
            androidx.compose.animation.a_2.b((Boolean) expanded.getValue(), null, null, null, null,
                    c1.m_2.d(-1064512511, new ListContent(1, allDetails), composer), composer, 1572870);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // ListAction variant 1 records the caller's original lists, not the merged ones.
            endRestartGroup.d = new ListAction(sources, details, $changed, 1);
        }
    }
}
