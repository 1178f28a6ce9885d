/*
 * Draws the ground card's header: a colour dot in the captured colour, then the assessment's title
 * at size 17 in the primary text colour. Everything built from composer before the two children is
 * handed to u0.w_2.D and o4.a_2.s first. composer.q(true) runs after both children. That order
 * must stay.
 */
package cards;

import app.synotro.ui.SynotroComponents;
import app.theme.AppColors;
import core.GroundAssessment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Header of the ground card: a dot in the level's colour, then the level's title in bold. */
public final class AssessmentHeader implements Function2<Object, Object, Object> {
    public final GroundAssessment assessment;
    /**
     * Passed to colorDot as given; the header does not derive it from the assessment's level.
     */
    public final long color;

    public AssessmentHeader(GroundAssessment assessment, long color) {
        this.assessment = assessment;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        u0.p_2 composer = (u0.p_2) composerArg;
        int changed = (Integer) changedArg;
        // Nothing is drawn unless this returns true; otherwise only V runs. The second argument is
        // true unless the low two bits of changed are exactly 2.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            z.f1_2 rowPolicy = z.e1_2.a(z.i.g(8), g1.c_2.n, composer, 54);
            // Compared with composer.P() below; it is written through o4.a_2.s when the two differ
            // or when composer.S is set.
            int keyHash = Long.hashCode(composer.T);
            u0.i1_2 locals = composer.m();
            g1.r_2 materialized = g1.a_2.c(g1.o.a, composer);
            composer.c0();
            if (composer.S) {
                composer.l(f2.j_2.b);
            } else {
                composer.m0();
            }
            u0.w_2.D(rowPolicy, f2.j_2.f, composer);
            u0.w_2.D(locals, f2.j_2.e, composer);
            if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), keyHash)) {
                o4.a_2.s(keyHash, composer, keyHash, f2.j_2.g);
            }
            u0.w_2.D(materialized, f2.j_2.d, composer);
            // The dot comes first and the title second, so the title sits after the dot.
            SynotroComponents.colorDot(this.color, null, composer, 0);
            r0.a6_2.b(this.assessment.title, null, AppColors.textPrimary(), g6.n0_2.d(17), u2.k_2.h, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262122);
            composer.q(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
