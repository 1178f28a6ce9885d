// Stand-in for Compose foundation's BoxKt (Box, box measure policies), obfuscated as z.n_2.
package z;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class n_2 {
    private n_2() {
    }

    /** The box measure policy: kept on the node with its alignment; the stand-in does not measure. */
    public static final class BoxPolicy implements d2.p0_2, measure.LayoutPolicy, measure.MeasurePolicy {
        public final g1.d_2 alignment;
        public final boolean propagateMinConstraints;

        BoxPolicy(g1.d_2 alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }

        @Override
        public d2.q0_2 e(d2.r0_2 scope, List measurables, long constraints) {
            throw new UnsupportedOperationException("Box measuring is not run by the Compose stand-in");
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof BoxPolicy && ((BoxPolicy) other).alignment.equals(alignment)
                    && ((BoxPolicy) other).propagateMinConstraints == propagateMinConstraints;
        }

        @Override
        public int hashCode() {
            return Objects.hash(alignment, propagateMinConstraints);
        }

        @Override
        public String toString() {
            return "BoxMeasurePolicy(alignment=" + alignment + ", propagateMinConstraints=" + propagateMinConstraints + ")";
        }
    }

    /** maybeCachedBoxMeasurePolicy. */
    public static d2.p0_2 d(g1.d_2 alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty box. */
    public static void a(g1.r_2 modifier, u0.p_2 composer, int changed) {
        emit(composer, d(g1.c_2.h, false), modifier, null);
    }

    /**
     * Emits one layout node the way inlined layouts do: node group, node made or reused, then
     * measure policy, composition locals, key hash and materialized modifier set on it; the content
     * runs inside the node's group.
     */
    static void emit(u0.p_2 composer, Object measurePolicy, g1.r_2 modifier, Function0<?> content) {
        int hash = Long.hashCode(composer.T);
        u0.i1_2 locals = composer.m();
        g1.r_2 materialized = g1.a_2.c(modifier, composer);
        composer.c0();
        if (composer.S) {
            composer.l(f2.j_2.b);
        } else {
            composer.m0();
        }
        u0.w_2.D(measurePolicy, f2.j_2.f, composer);
        u0.w_2.D(locals, f2.j_2.e, composer);
        u0.w_2.D(hash, f2.j_2.g, composer);
        u0.w_2.D(materialized, f2.j_2.d, composer);
        if (content != null) {
            content.invoke();
        }
        composer.q(true);
    }
}
