/*
 * Immutable record of one leg of a passage. It holds start and end points, sail and approach
 * flags, timing and distance, further numeric values, and six nullable Double values. The
 * constructor rejects a null from or to, and copy rebuilds a leg with up to four values replaced.
 * equals, hashCode and toString all cover the same seventeen fields.
 */
package app.marine;

import app.common.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PassageLeg2 {
    public final LatLon from;
    public final LatLon to;
    public final boolean sail;
    public final boolean approach;
    public final double startT;
    public final double durS;
    public final double distM;
    public final double cog;
    public final double stwKn;
    public final double sogKn;
    public final int tack;
    /**
     * These six values may be null, and equals and hashCode handle null explicitly.
     */
    public final Double tws;
    public final Double twa;
    public final Double twdFrom;
    public final Double gust;
    public final Double waveM;
    public final Double curKn;
    public PassageLeg2(final LatLon from, final LatLon to, final boolean sail, final boolean approach, final double startT, final double durS, final double distM, final double cog, final double stwKn, final double sogKn, final int tack, final Double tws, final Double twa, final Double twdFrom, final Double gust, final Double waveM, final Double curKn) {
        // Fails at once on a null from or to, so later code such as hashCode can dereference both
        // without checks.
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        this.from = from;
        this.to = to;
        this.sail = sail;
        this.approach = approach;
        this.startT = startT;
        this.durS = durS;
        this.distM = distM;
        this.cog = cog;
        this.stwKn = stwKn;
        this.sogKn = sogKn;
        this.tack = tack;
        this.tws = tws;
        this.twa = twa;
        this.twdFrom = twdFrom;
        this.gust = gust;
        this.waveM = waveM;
        this.curKn = curKn;
    }
    // Copies the leg; bits 2, 0x10, 0x20 and 0x40 of mask keep the old to, startT, durS and distM.
    public static PassageLeg2 copy(final PassageLeg2 leg, final LatLon to, final double startT, final double durS, final double distM, final int mask) {
        final LatLon from = leg.from;
        LatLon newTo;
        if ((mask & 2) != 0) {
            newTo = leg.to;
        }
        else {
            newTo = to;
        }
        final boolean sail = leg.sail;
        final boolean approach = leg.approach;
        final double newStartT = (mask & 0x10) != 0 ? leg.startT : startT;
        final double newDurS = (mask & 0x20) != 0 ? leg.durS : durS;
        final double newDistM = (mask & 0x40) != 0 ? leg.distM : distM;
        final double cog = leg.cog;
        final double stwKn = leg.stwKn;
        final double sogKn = leg.sogKn;
        final int tack = leg.tack;
        final Double tws = leg.tws;
        final Double twa = leg.twa;
        final Double twdFrom = leg.twdFrom;
        final Double gust = leg.gust;
        final Double waveM = leg.waveM;
        final Double curKn = leg.curKn;
        // from is already non-null from the constructor. Checking newTo covers the case where the
        // caller's to was chosen.
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(newTo, "to");
        return new PassageLeg2(from, newTo, sail, approach, newStartT, newDurS, newDistM, cog, stwKn, sogKn, tack, tws, twa, twdFrom, gust, waveM, curKn);
    }
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PassageLeg2)) {
            return false;
        }
        final PassageLeg2 passageLeg2 = (PassageLeg2) obj;
        // Primitive doubles use Double.compare, so NaN matches NaN and 0.0 differs from -0.0. The
        // nullable Doubles use a null-safe comparison.
        return Intrinsics.areEqual(this.from, passageLeg2.from) && Intrinsics.areEqual(this.to, passageLeg2.to) && this.sail == passageLeg2.sail && this.approach == passageLeg2.approach && Double.compare(this.startT, passageLeg2.startT) == 0 && Double.compare(this.durS, passageLeg2.durS) == 0 && Double.compare(this.distM, passageLeg2.distM) == 0 && Double.compare(this.cog, passageLeg2.cog) == 0 && Double.compare(this.stwKn, passageLeg2.stwKn) == 0 && Double.compare(this.sogKn, passageLeg2.sogKn) == 0 && this.tack == passageLeg2.tack && Intrinsics.areEqual((Object) this.tws, passageLeg2.tws) && Intrinsics.areEqual((Object) this.twa, passageLeg2.twa) && Intrinsics.areEqual((Object) this.twdFrom, passageLeg2.twdFrom) && Intrinsics.areEqual((Object) this.gust, passageLeg2.gust) && Intrinsics.areEqual((Object) this.waveM, passageLeg2.waveM) && Intrinsics.areEqual((Object) this.curKn, passageLeg2.curKn);
    }
    @Override
    public final int hashCode() {
        // Seeds the hash with to plus 31 times from, all times 31, then folds in the two flags
        // through HashHelper.hashBoolean.
        final int n = HashHelper.hashBoolean(HashHelper.hashBoolean((this.to.hashCode() + this.from.hashCode() * 31) * 31, this.sail, 31), this.approach, 31);
        // Each double, then tack, is folded in using the same field order as equals, so equal legs
        // hash alike.
        int hash = androidx.fragment.app.y_2.b(this.startT, n, 31);
        hash = androidx.fragment.app.y_2.b(this.durS, hash, 31);
        hash = androidx.fragment.app.y_2.b(this.distM, hash, 31);
        hash = androidx.fragment.app.y_2.b(this.cog, hash, 31);
        hash = androidx.fragment.app.y_2.b(this.stwKn, hash, 31);
        hash = androidx.fragment.app.y_2.b(this.sogKn, hash, 31);
        hash = HashHelper.hashInt(this.tack, hash, 31);
        // A null optional value contributes 0, and every step but the last multiplies by 31.
        hash = (hash + ((this.tws == null) ? 0 : this.tws.hashCode())) * 31;
        hash = (hash + ((this.twa == null) ? 0 : this.twa.hashCode())) * 31;
        hash = (hash + ((this.twdFrom == null) ? 0 : this.twdFrom.hashCode())) * 31;
        hash = (hash + ((this.gust == null) ? 0 : this.gust.hashCode())) * 31;
        hash = (hash + ((this.waveM == null) ? 0 : this.waveM.hashCode())) * 31;
        return hash + ((this.curKn == null) ? 0 : this.curKn.hashCode());
    }
    @Override
    public final String toString() {
        // Prints every field in declaration order, and optional values print as null when absent.
        final StringBuilder sb = new StringBuilder("PassageLeg(from=");
        sb.append(this.from);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(", sail=");
        sb.append(this.sail);
        sb.append(", approach=");
        sb.append(this.approach);
        sb.append(", startT=");
        sb.append(this.startT);
        sb.append(", durS=");
        sb.append(this.durS);
        sb.append(", distM=");
        sb.append(this.distM);
        sb.append(", cog=");
        sb.append(this.cog);
        sb.append(", stwKn=");
        sb.append(this.stwKn);
        sb.append(", sogKn=");
        sb.append(this.sogKn);
        sb.append(", tack=");
        sb.append(this.tack);
        sb.append(", tws=");
        sb.append(this.tws);
        sb.append(", twa=");
        sb.append(this.twa);
        sb.append(", twdFrom=");
        sb.append(this.twdFrom);
        sb.append(", gust=");
        sb.append(this.gust);
        sb.append(", waveM=");
        sb.append(this.waveM);
        sb.append(", curKn=");
        sb.append(this.curKn);
        sb.append(")");
        return sb.toString();
    }
}
