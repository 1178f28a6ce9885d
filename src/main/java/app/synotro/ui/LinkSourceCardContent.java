/*
 * Three-argument SeaCard body that draws content for one Source2, chosen by kind. Each kind
 * receives the column scope, the composer and the changed flags as obj, obj2 and obj3, and returns
 * Unit. Kind 0 shows the link's models line when it is not empty, a direct or via-gateway label,
 * the localized lead text for the link's group, and, for direct links only, a verified-on or
 * by-maker subtitle. Every other kind draws one row per step, each holding a circle with the step
 * number beside that step's localized text.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import app.marine.Source2;
import app.marine.Localizer;
import kotlin.Unit;
import theme.AppColors;
import kotlin.jvm.internal.Intrinsics;

public final class LinkSourceCardContent implements l8.f_2 {
    public final int kind;
    public final Source2 link;

    public LinkSourceCardContent(Source2 link, int kind) {
        this.kind = kind;
        this.link = link;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Source2 link = this.link;
        switch (kind) {
            case 0:
                {
                    String models = link.models;
                    z.v_2 columnScope = (z.v_2) obj;
                    u0.p_2 composer = (u0.p_2) obj2;
                    int changed = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(columnScope, "$this$SeaCard");
                    // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear:
                    // changed 16 gives false, while 17 or 0 give true. That result picks between
                    // drawing the content and the V call in the else branch.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        boolean isDirect = link.isDirect;
                        // An empty models string skips the subtitle. Every path makes exactly one
                        // a0 call, each with its own key, before the shared q(false) below.
                        if (models.length() > 0) {
                            composer.a0(2006102329);
                            SynotroComponents.subtitle(models, 0L, null, composer, 0, 6);
                        } else {
                            composer.a0(2044676153);
                        }
                        composer.q(false);
                        List list = Localizer.supportedLanguages;
                        // isDirect picks both the label key and, below, its colour: positive for
                        // direct links, caution for links via a gateway.
                        String linkText = Localizer.getString(isDirect ? "core.link.direct" : "core.link.via_gateway");
                        long linkSize = g6.n0_2.d(16);
                        u2.k_2 fontWeight = u2.k_2.h;
                        r0.a6_2.b(linkText, null, isDirect ? AppColors.positive() : AppColors.caution(), linkSize, fontWeight, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        // The lead key is built as core.src. + group + .lead, so a group of x
                        // reads the key core.src.x.lead.
                        String lead = Localizer.getString(o4.a_2.k("core.src.", link.group, ".lead"));
                        long leadSize = g6.n0_2.d(17);
                        long leadLineHeight = g6.n0_2.d(23);
                        r0.a6_2.b(lead, null, AppColors.textPrimary(), leadSize, null, 0L, null, leadLineHeight, 0, false, 0, 0,
                                null, composer, 24576, 48, 260074);
                        // Only direct links get this subtitle. A non-null verifiedTag is passed as
                        // the argument of core.link.verified_on; a null one falls back to
                        // core.link.by_maker.
                        if (isDirect) {
                            composer.a0(2006113444);
                            String verifiedTag = link.verifiedTag;
                            SynotroComponents.subtitle(verifiedTag != null ? Localizer.getString("core.link.verified_on", verifiedTag)
                                    : Localizer.getString("core.link.by_maker"), 0L, null, composer, 0, 6);
                        } else {
                            composer.a0(2044676153);
                        }
                        composer.q(false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    z.v_2 columnScope = (z.v_2) obj;
                    u0.p_2 composer = (u0.p_2) obj2;
                    int changed = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(columnScope, "$this$SeaCard");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // The circle size is K applied to 28 on the c3.c_2 value read through
                        // composer.k(g2.q1_2.h). It is computed once, before the loop, and reused
                        // by every row.
                        float circleSize = ((c3.c_2) composer.k(g2.q1_2.h)).K(g6.n0_2.d(28));
                        // A stepCount of zero or below skips the loop entirely, so the card body
                        // stays empty.
                        int stepCount = link.stepCount;
                        // one numbered row per step, 1..stepCount
                        if (1 <= stepCount) {
                            int step = 1;
                            // The loop leaves only by returning once step equals stepCount. For
                            // stepCount 3 it draws rows 1, 2 and 3 and returns after the third.
                            while (true) {
                                g1.i verticalAlignment = g1.c_2.m;
                                // Each row follows a fixed sequence: compute the row policy, key,
                                // locals and materialized modifier, then call c0, then call
                                // l(nodeFactory) when S is true or m0 otherwise, then store
                                // policy, locals, key and modifier through the f2.j_2 setters.
                                z.f1_2 rowPolicy = z.e1_2.a(z.i.a, verticalAlignment, composer, 48);
                                int compositeKey = Long.hashCode(composer.T);
                                u0.i1_2 locals = composer.m();
                                g1.o modifier = g1.o.a;
                                g1.r_2 materialized = g1.a_2.c(modifier, composer);
                                f2.k_2.a.getClass();
                                f2.i nodeFactory = f2.j_2.b;
                                composer.c0();
                                if (composer.S) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.m0();
                                }
                                f2.h_2 setPolicy = f2.j_2.f;
                                u0.w_2.D(rowPolicy, setPolicy, composer);
                                f2.h_2 setLocals = f2.j_2.e;
                                u0.w_2.D(locals, setLocals, composer);
                                f2.h_2 setKey = f2.j_2.g;
                                // The key setter runs only when S is true or P() returns a value
                                // different from compositeKey, so an unchanged key is not written
                                // again.
                                if (composer.S || !Intrinsics.areEqual(composer.P(), compositeKey)) {
                                    o4.a_2.s(compositeKey, composer, compositeKey, setKey);
                                }
                                f2.h_2 setModifier = f2.j_2.d;
                                u0.w_2.D(materialized, setModifier, composer);
                                g1.r_2 circle = androidx.compose.foundation.a_2.b(g6.qa.a(androidx.compose.foundation.layout.c_2.i(modifier,
                                        circleSize), d0.e_2.a), AppColors.accentSurface(), n1.g0_2.a);
                                // The inner box repeats the row's sequence with its own policy,
                                // key, locals and modifier, reusing nodeFactory and the same
                                // setters. Its own q(true) below follows its c0, which keeps it
                                // nested inside the row.
                                d2.p0_2 boxPolicy = z.n_2.d(g1.c_2.h, false);
                                int boxKey = Long.hashCode(composer.T);
                                u0.i1_2 boxLocals = composer.m();
                                g1.r_2 boxMaterialized = g1.a_2.c(circle, composer);
                                composer.c0();
                                if (composer.S) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.m0();
                                }
                                u0.w_2.D(boxPolicy, setPolicy, composer);
                                u0.w_2.D(boxLocals, setLocals, composer);
                                if (composer.S || !Intrinsics.areEqual(composer.P(), boxKey)) {
                                    o4.a_2.s(boxKey, composer, boxKey, setKey);
                                }
                                u0.w_2.D(boxMaterialized, setModifier, composer);
                                // The number shown is the 1-based step itself, so it matches the
                                // s-number suffix of the text key read below.
                                String number = String.valueOf(step);
                                long numberSize = g6.n0_2.d(14);
                                long numberLineHeight = g6.n0_2.d(16);
                                u2.k_2 numberWeight = u2.k_2.i;
                                r0.a6_2.b(number, null, AppColors.accent(), numberSize, numberWeight, 0L, null, numberLineHeight, 0,
                                        false, 0, 0, null, composer, 1597440, 48, 260010);
                                composer.q(true);
                                z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 12), composer);
                                List list = Localizer.supportedLanguages;
                                // Each step reads the key core.src. + group + .s + step, so group
                                // x at step 2 reads core.src.x.s2.
                                String stepText = Localizer.getString("core.src." + link.group + ".s" + step);
                                long stepSize = g6.n0_2.d(17);
                                long stepLineHeight = g6.n0_2.d(23);
                                long textColor = AppColors.textPrimary();
                                // The weight is the constant 1.0F, which passes this
                                // greater-than-zero check, so a0.a_2.a is not reached.
                                if (!(1.0F > 0.0)) {
                                    a0.a_2.a("invalid weight; must be greater than zero");
                                }
                                r0.a6_2.b(stepText, new LayoutWeightElement(1.0F, true), textColor, stepSize, null, 0L, null,
                                        stepLineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260072);
                                // This second q(true) follows the row's own c0, after the box's
                                // q(true) at the earlier call.
                                composer.q(true);
                                if (step == stepCount) {
                                    return unit;
                                }
                                step++;
                            }
                        }
                    } else {
                        // When the changed check fails, no rows are drawn and only V is called.
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
