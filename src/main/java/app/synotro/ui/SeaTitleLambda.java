/*
 * Two-argument callback that resolves header.titleRes to a string and draws it: kind 0 passes it
 * to sectionLabel, and any other kind draws it through styledText at size 12. In both kinds
 * nothing is drawn, and V is called instead, when S rejects the flags.
 */
package app.synotro.ui;

import kotlin.Unit;

/**
 * Title of a chart type: a section label, or small text scaled against the density.
 */
public final class SeaTitleLambda implements l8.e_2 {
    public final int kind;
    public final ChartType header;

    public SeaTitleLambda(ChartType header, int kind) {
        this.kind = kind;
        this.header = header;
    }

    @Override
    public Object invoke(Object obj, Object changed) {
        switch (kind) {
            case 0:
                u0.p_2 $composer = (u0.p_2) obj;
                int $changed = (Integer) changed;
                if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                    MapScreenKt.sectionLabel(g6.xa.a(header.titleRes, $composer), $composer, 0);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            default:
                u0.p_2 $composer2 = (u0.p_2) obj;
                int $changed2 = (Integer) changed;
                if ($composer2.S($changed2 & 1, ($changed2 & 3) != 2)) {
                    String text = g6.xa.a(header.titleRes, $composer2);
                    long glyphSize = g6.n0_2.d(12);
                    // f is read through the composer; f = 2 gives 9 / 2 = 4.5, while f = 0.5 is
                    // raised to 1 and gives 9.
                    float f = ((c3.c_2) $composer2.k(g2.q1_2.h)).o();
                    // Divide by the scale, but never by less than 1.
                    SynotroComponents.styledText(text, glyphSize, null,
                        0L, null,
                        g6.n0_2.e(9.0f / (f < 1.0f ? 1.0f : f), 4294967296L), null,
                        0, 0, $composer2, 48, 476);
                } else {
                    $composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
