/*
 * Fills a sea card's column. It adds a caption from label, then a row with the large value and an
 * optional unit aligned on their first baseline, then an optional subtitle. When trailingContent
 * is set, a weighted element follows, and after it a box holding that content and the optional
 * caption. The value is one line that sizes itself between 22 and 38 in steps of 0.25, coloured
 * with AppColors.highlight() when highlighted and with valueColor otherwise. The row and the box
 * are both emitted through the same createNode and f2.j_2 setter references, which are fetched
 * once.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;
import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SeaCardContent6 implements l8.f_2 {
    public final String label;
    public final String subtitle;
    public final int subtitleMaxLines;
    public final l8.e_2 trailingContent;
    public final boolean highlighted;
    public final long valueColor;
    public final String value;
    public final String unit;
    public final String caption;

    public SeaCardContent6(String label, String subtitle, int subtitleMaxLines, l8.e_2 trailingContent,
            boolean highlighted, long valueColor, String value, String unit, String caption) {
        this.label = label;
        this.subtitle = subtitle;
        this.subtitleMaxLines = subtitleMaxLines;
        this.trailingContent = trailingContent;
        this.highlighted = highlighted;
        this.valueColor = valueColor;
        this.value = value;
        this.unit = unit;
        this.caption = caption;
    }

    @Override
    public final Object c(Object receiver, Object composerObject, Object changedObject) {
        z.v_2 columnScope = (z.v_2) receiver;
        u0.p_2 composer = (u0.p_2) composerObject;
        int changed = (Integer) changedObject;
        Intrinsics.checkNotNullParameter(columnScope, "$this$SeaCard");
        // When the caller leaves bits 1-2 of changed at zero, the result of composer.g on the
        // column scope is merged in as 4 or 2; for example, a changed of 0 becomes 4 or 2 before
        // the test below.
        if ((changed & 6) == 0) {
            changed |= composer.g(columnScope) ? 4 : 2;
        }
        // The test gets changed & 1 and whether changed & 0x13 differs from 18; a false result
        // skips the whole body and calls composer.V().
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            SynotroComponents.caption(0, 0L, this.label, composer);
            // row holding the value and its unit
            z.f1_2 rowPolicy = z.e1_2.a(z.i.a, g1.c_2.m, composer, 0);
            // The row's hash, locals and modifier are read before the composer.c0 and l/m0
            // sequence, and each is then written through its own f2.j_2 setter.
            int rowHash = Long.hashCode(composer.T);
            u0.i1_2 rowLocals = composer.m();
            g1.o modifierCompanion = g1.o.a;
            g1.r_2 rowModifier = g1.a_2.c(modifierCompanion, composer);
            f2.k_2.a.getClass();
            f2.i createNode = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(createNode);
            } else {
                composer.m0();
            }
            f2.h_2 setPolicy = f2.j_2.f;
            u0.w_2.D(rowPolicy, setPolicy, composer);
            f2.h_2 setLocals = f2.j_2.e;
            u0.w_2.D(rowLocals, setLocals, composer);
            f2.h_2 setHash = f2.j_2.g;
            // The hash is written only when composer.S is set or when composer.P() differs from
            // rowHash.
            if (composer.S || !Intrinsics.areEqual(composer.P(), rowHash)) {
                o4.a_2.s(rowHash, composer, rowHash, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(rowModifier, setModifier, composer);
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            g1.r_2 weight = new LayoutWeightElement(1.0F, false);
            d2.m_2 firstBaseline = d2.d_2.a;
            // The value and the unit both carry the first-baseline element, so text at up to 38
            // and at 18 shares one baseline; the value also takes weight 1, leaving the unit at
            // its own width.
            g1.r_2 valueModifier = weight.f(new WithAlignmentLineElement(firstBaseline));
            q2.p0_2 baseStyle = SynotroComponents.defaultTextStyle;
            long valueSize = g6.n0_2.d(38);
            q2.p0_2 valueStyle = q2.p0_2.a(baseStyle, highlighted ? AppColors.highlight() : valueColor, valueSize,
                    null, null, 0L, 0L, null, 16777212);
            long minSize = g6.n0_2.d(22);
            long maxSize = g6.n0_2.d(38);
            long stepSize = g6.n0_2.c(0.25);
            e0.k_2 autoSize = new e0.k_2(minSize, maxSize, stepSize);
            e0.g1_2.b(value, valueModifier, valueStyle, 0, false, 1, 0, autoSize, composer, 1572864, 440);
            String unit = this.unit;
            // An empty unit adds neither the 5-wide spacer nor the unit text. Each branch calls
            // composer.a0 with its own key, and both reach the same composer.q(false), so any new
            // branch must keep that pairing.
            if (unit.length() > 0) {
                composer.a0(-1302352761);
                z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 5), composer);
                long unitSize = g6.n0_2.d(18);
                long unitColor = AppColors.secondary();
                r0.a6_2.b(unit, new WithAlignmentLineElement(firstBaseline), unitColor, unitSize, null, 0L, null, 0L,
                        0, false, 1, 0, null, composer, 24576, 27648, 237544);
            } else {
                composer.a0(-1307941720);
            }
            composer.q(false);
            composer.q(true);
            String subtitle = this.subtitle;
            if (subtitle != null) {
                composer.a0(-820119403);
                long subtitleSize = g6.n0_2.d(14);
                long lineHeight = g6.n0_2.d(18);
                // The subtitle uses size 14, a line height of 18 and at most subtitleMaxLines
                // lines.
                r0.a6_2.b(subtitle, null, AppColors.secondary(), subtitleSize, null, 0L, null, lineHeight, 2,
                        false, this.subtitleMaxLines, 0, null, composer, 24576, 432, 239594);
            } else {
                composer.a0(-825933236);
            }
            composer.q(false);
            l8.e_2 trailingContent = this.trailingContent;
            // caption is drawn only inside this box, so it is not shown when trailingContent is
            // null.
            if (trailingContent != null) {
                composer.a0(-819967317);
                columnScope.getClass();
                if (!(1.0F > 0.0)) {
                    a0.a_2.a("invalid weight; must be greater than zero");
                }
                // A weight-1 element comes before the box, and the box reuses createNode and the
                // four setters fetched for the row.
                z.c_2.d(new LayoutWeightElement(1.0F, false), composer);
                // box holding the trailing content and its caption
                d2.p0_2 boxPolicy = z.n_2.d(g1.c_2.d, false);
                int boxHash = Long.hashCode(composer.T);
                u0.i1_2 boxLocals = composer.m();
                g1.r_2 boxModifier = g1.a_2.c(modifierCompanion, composer);
                composer.c0();
                if (composer.S) {
                    composer.l(createNode);
                } else {
                    composer.m0();
                }
                u0.w_2.D(boxPolicy, setPolicy, composer);
                u0.w_2.D(boxLocals, setLocals, composer);
                if (composer.S || !Intrinsics.areEqual(composer.P(), boxHash)) {
                    o4.a_2.s(boxHash, composer, boxHash, setHash);
                }
                u0.w_2.D(boxModifier, setModifier, composer);
                // trailingContent is invoked with a changed value of 0 before the caption, so the
                // caption, at size 9 and alignment g1.c_2.f, is emitted after it in the same box.
                trailingContent.invoke(composer, 0);
                String caption = this.caption;
                if (caption != null) {
                    composer.a0(2131998707);
                    long captionSize = g6.n0_2.d(9);
                    long captionColor = AppColors.highlight();
                    g1.j_2 captionAlignment = g1.c_2.f;
                    r0.a6_2.b(caption, androidx.compose.foundation.layout.b_2.a.a(captionAlignment), captionColor,
                            captionSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                } else {
                    composer.a0(2125829428);
                }
                composer.q(false);
                composer.q(true);
            } else {
                composer.a0(-825933236);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
