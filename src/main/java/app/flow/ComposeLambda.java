/*
 * Packs seven composable or drawing bodies into one two-argument Kotlin function selected by
 * variant, each closing over one object and one boolean. The first two constructors take variant
 * from a caller argument and the other two fix it at 4 and 6, so default serves 6 and any value
 * outside 0 to 5. Most branches cast the first argument to the composer type. Variant 1 instead
 * receives a draw scope and an offset packed in a long. Every branch returns Unit.
 */
package app.flow;

import java.util.List;

import app.marine.LegendItem2;
import app.marine.Localizer;

import app.synotro.legal.ContentLambda;
import r0.a6_2;
import r0.c5_2;
import r0.w4_2;

import app.synotro.ui.AnchorCards;
import app.synotro.ui.PhoneUiState;
import app.synotro.ui.SharedComponents;

import app.theme.AppTheme;

public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object captured;
    public final boolean capturedFlag;

    public ComposeLambda(Object obj, boolean z, int i) {
        this.variant = i;
        this.captured = obj;
        this.capturedFlag = z;
    }

    public ComposeLambda(Object obj, boolean z, int i, int i2) {
        this.variant = i2;
        this.captured = obj;
        this.capturedFlag = z;
    }

    public ComposeLambda(u0.v0_2 state, boolean z) {
        this.variant = 4;
        this.capturedFlag = z;
        this.captured = state;
    }

    public ComposeLambda(boolean z, c1.g_2 content, int i) {
        this.variant = 6;
        this.capturedFlag = z;
        this.captured = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        int flags2;
        int flags3;
        switch (this.variant) {
            case 0:
                p0.v0_2 manager = (p0.v0_2) this.captured;
                u0.p_2 composer = (u0.p_2) obj;
                ((Number) obj2).intValue();
                flags3 = u0.w_2.F(1);
                g1_2.g(manager, this.capturedFlag, composer, flags3);
                return kotlin.Unit.INSTANCE;
            case 1:
                w4_2 colors = (w4_2) this.captured;
                app.draw.DrawScope drawScope = (app.draw.DrawScope) obj;
                // Variant 1 reads the offset from field a of the second argument, so obj2 must be
                // that boxed type rather than an int.
                long offset = ((m1.b_2) obj2).a;
                c5_2 instance = c5_2.a;
                long color = colors.a(this.capturedFlag, true);
                float size = c5_2.b;
                // The color comes from colors.a with capturedFlag and true, and half of z(c5_2.b)
                // is passed along with it.
                app.draw.DrawScope.D(drawScope, color, drawScope.z(size) / 2.0f, offset, null, 120);
                return kotlin.Unit.INSTANCE;
            case 2:
                PhoneUiState phoneUiState = (PhoneUiState) this.captured;
                u0.p_2 composer2 = (u0.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                // S gets bit 0 of the int and whether its low two bits differ from 2; when S
                // returns false, V runs and nothing below is emitted.
                if (composer2.S(1 & intValue, (intValue & 3) != 2)) {
                    AnchorCards.layerPanel(phoneUiState, 0.0f, composer2, 0, 2);
                    // Both branches call a0 with their own key and then q(false), but only the
                    // true branch emits ValueDisplay and ItemsList between those two calls.
                    if (this.capturedFlag) {
                        composer2.a0(-1001431278);
                        AnchorCards.ValueDisplay(phoneUiState, false, composer2, 0, 2);
                        AnchorCards.ItemsList(phoneUiState, composer2, 0);
                        composer2.q(false);
                    } else {
                        composer2.a0(-1004859785);
                        composer2.q(false);
                    }
                } else {
                    composer2.V();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                LegendItem2 legendItem2 = (LegendItem2) this.captured;
                u0.p_2 composer3 = (u0.p_2) obj;
                ((Number) obj2).intValue();
                flags2 = u0.w_2.F(1);
                AnchorCards.infoItem(legendItem2, this.capturedFlag, composer3, flags2);
                return kotlin.Unit.INSTANCE;
            case 4:
                u0.k2_2 selectedFormat = (u0.v0_2) this.captured;
                u0.p_2 composer4 = (u0.p_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer4.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The spacing of 8 is used both for the measure policy and for the inner
                    // z.c_2.b arrangement, so the two stay in step.
                    float spacing = 8;
                    z.u_2 measurePolicy = z.t_2.a(z.Arrangement.g(spacing), g1.c_2.p, composer4, 6);
                    int hashCode = Long.hashCode(composer4.T);
                    u0.i1_2 localMap = composer4.m();
                    g1.r_2 modifier = g1.a_2.c(g1.o.a, composer4);
                    f2.k_2.a.getClass();
                    f2.i constructor = f2.j_2.b;
                    composer4.c0();
                    // The field S chooses between l with the node constructor and m0; either way
                    // the D calls below then set the measure policy, the local map and the
                    // modifier.
                    if (composer4.S) {
                        composer4.l(constructor);
                    } else {
                        composer4.m0();
                    }
                    u0.w_2.D(measurePolicy, f2.j_2.f, composer4);
                    u0.w_2.D(localMap, f2.j_2.e, composer4);
                    f2.h_2 setHash = f2.j_2.g;
                    // The hash is written when S is set or when P() holds a value other than this
                    // hash, so an unchanged hash is not written again.
                    if (composer4.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.P(), Integer.valueOf(hashCode))) {
                        o4.HashHelper.s(hashCode, composer4, hashCode, setHash);
                    }
                    u0.w_2.D(modifier, f2.j_2.d, composer4);
                    // The content lambda gets capturedFlag and the same selectedFormat state, so
                    // the inner content reads the same format this branch reads.
                    z.c_2.b(null, z.Arrangement.g(spacing), null, null, 0, 0, c1.m_2.d(-1221049420, new ContentLambda(this.capturedFlag, selectedFormat, 3), composer4), composer4, 1572912, 61);
                    List localizerItems = Localizer.supportedLanguages;
                    // The state value must be a non-null String, because hashCode is called on it
                    // directly.
                    String value = (String) selectedFormat.getValue();
                    // Each hash test is only a pre-check and equals decides, so only the exact
                    // strings plotter, excel and data get their own note. For example, excel
                    // yields core.data.excel_note, while any other value, including Excel, falls
                    // back to core.data.apps_note.
                    int valueHash = value.hashCode();
                    String key;
                    if (valueHash == -480773216) {
                        if (value.equals("plotter")) {
                            key = "core.data.plotter_note";
                        } else {
                            key = "core.data.apps_note";
                        }
                    } else if (valueHash != 3076010) {
                        if (valueHash == 96948919 && value.equals("excel")) {
                            key = "core.data.excel_note";
                        } else {
                            key = "core.data.apps_note";
                        }
                    } else {
                        if (value.equals("data")) {
                            key = "core.data.data_note";
                        } else {
                            key = "core.data.apps_note";
                        }
                    }
                    SharedComponents.subtitle(Localizer.getString(key), 0L, null, composer4, 0, 6);
                    // q(true) runs only on this path, after both the column content and the
                    // subtitle.
                    composer4.q(true);
                } else {
                    composer4.V();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                String str2 = (String) this.captured;
                u0.p_2 composer5 = (u0.p_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer5.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // capturedFlag picks the size passed through g6.n0_2.d: 24 when true, 30 when
                    // false.
                    a6_2.b(str2, null, 0L, g6.n0_2.d(this.capturedFlag ? 24 : 30), u2.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer5, 1572864, 0, 262062);
                } else {
                    composer5.V();
                }
                return kotlin.Unit.INSTANCE;
            default:
                c1.g_2 content = (c1.g_2) this.captured;
                u0.p_2 composer6 = (u0.p_2) obj;
                ((Number) obj2).intValue();
                // The default branch always passes F(49) as flags, whatever capturedFlag holds.
                flags = u0.w_2.F(49);
                AppTheme.render(flags, content, composer6, this.capturedFlag);
                return kotlin.Unit.INSTANCE;
        }
    }
}
