/*
 * Immutable value pairing a kind label with two long times, t0 and t1. equals, hashCode and
 * toString all use the same three fields, so gaps with equal kind and times behave as the same
 * key.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashHelper;

public final class Gap {
    public final String kind;
    public final long t0;
    public final long t1;

    public Gap(long t0, long t1, String kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.t0 = t0;
        this.t1 = t1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Gap)) {
            return false;
        }
        Gap gap = (Gap) obj;
        return Intrinsics.areEqual(this.kind, gap.kind) && this.t0 == gap.t0 && this.t1 == gap.t1;
    }

    @Override
    public final int hashCode() {
        // Folds kind and t0 through HashHelper.combineLong, then adds t1 reduced to an int as
        // Long.hashCode does, by xoring its high and low halves.
        int hash = HashHelper.combineLong(this.kind.hashCode() * 31, 31, this.t0);
        long t1 = this.t1;
        return hash + ((int) (t1 ^ (t1 >>> 32)));
    }

    @Override
    public final String toString() {
        return "Gap(kind=" + this.kind + ", t0=" + this.t0 + ", t1=" + this.t1 + ")";
    }
}
