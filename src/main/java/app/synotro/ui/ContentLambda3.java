/*
 * Acts as a two-argument callback whose behaviour is fixed by the constructor used. Variant 0
 * treats its arguments as a composer and change mask and emits a full-size container holding an
 * optional header above a content card. Variant 1 treats them as a Canvas and a top offset and
 * draws a row of prepared text layouts followed by a divider line. The fields layouts and widths
 * are typed Object because each variant stores different things in them, so invoke casts them to
 * match variant.
 */
package app.synotro.ui;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda3 implements l8.e_2 {
    /**
     * Set only by the constructors: 0 selects the composed header-and-card path, and any non-zero
     * value takes the canvas drawing path.
     */
    public final int variant;
    /**
     * An ArrayList of StaticLayout in variant 1, but a TitledAction that may be null in variant 0.
     */
    public final Object layouts;
    public final Object widths;
    /**
     * Variant 1 draws the divider this far below top; variant 0 passes it to SpacedContent.
     */
    public final float lineSpacing;

    public ContentLambda3(ArrayList layouts, List widths, float lineSpacing) {
        variant = 1;
        this.layouts = layouts;
        this.widths = widths;
        this.lineSpacing = lineSpacing;
    }

    public ContentLambda3(TitledAction titledAction, float lineSpacing, c1.g_2 content) {
        variant = 0;
        this.layouts = titledAction;
        this.lineSpacing = lineSpacing;
        this.widths = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    TitledAction titledAction = (TitledAction) this.layouts;
                    c1.g_2 content = (c1.g_2) this.widths;
                    u0.p_2 composer = (u0.p_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        z.u_2 measurePolicy = z.t_2.a(z.i.c, g1.c_2.p, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        u0.i1_2 localMap = composer.m();
                        g1.r_2 materialized = g1.a_2.c(fillMaxSize, composer);
                        f2.k_2.a.getClass();
                        f2.i factory = f2.j_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.m0();
                        }
                        u0.w_2.D(measurePolicy, f2.j_2.f, composer);
                        u0.w_2.D(localMap, f2.j_2.e, composer);
                        f2.h_2 setHash = f2.j_2.g;
                        if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                            o4.a_2.s(hashCode, composer, hashCode, setHash);
                        }
                        u0.w_2.D(materialized, f2.j_2.d, composer);
                        // A null action only leaves out the header; the content card below is
                        // emitted either way.
                        if (titledAction != null) {
                            composer.a0(-1020687294);
                            CardsKt.SplitHeader(titledAction, composer, 0);
                        } else {
                            composer.a0(-1591056556);
                        }
                        composer.q(false);
                        CardsKt.ContentCard(fillMaxSize, c1.m_2.d(1215371487, new SpacedContent(lineSpacing, content, 0), composer),
                                composer, 54);
                        composer.q(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ArrayList layouts = (ArrayList) this.layouts;
                    List widths = (List) this.widths;
                    Canvas canvas = (Canvas) o;
                    float top = (Float) o1;
                    Intrinsics.checkNotNullParameter(canvas, "c");
                    Iterator iterator = layouts.iterator();
                    // Columns start 40 units from the left, the same x where the divider starts,
                    // so text and line align.
                    float x = 40.0F;
                    int index = 0;
                    while (iterator.hasNext()) {
                        Layout layout = (StaticLayout) iterator.next();
                        // The save and restore pair keeps each translate local, so every layout is
                        // positioned from the untranslated origin instead of accumulating offsets.
                        canvas.save();
                        canvas.translate(x, 3.0F + top);
                        layout.draw(canvas);
                        canvas.restore();
                        // Advances by this column's width, e.g. widths [100, 80] put the first
                        // layout at x 40 and the second at 140; widths needs at least as many
                        // entries as layouts, or get throws.
                        x += ((Number) widths.get(index)).floatValue();
                        index++;
                    }
                    float lineY = top + lineSpacing;
                    // The divider runs from x 40 to 555 no matter what the column widths add up
                    // to.
                    canvas.drawLine(40.0F, lineY, 555.0F, lineY, NightlogPdfWriter.dividerPaint);
                    return Unit.INSTANCE;
                }
        }
    }
}
