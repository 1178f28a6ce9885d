/*
 * Immutable record of fourteen values: chain and method, the doubles rawM, scope, windKn, forceKg
 * and heightM, an optional gustKn, the integers chainMm and shortM, and four flags
 * (chainMmDefault, minChainApplied, minScopeApplied, outOfReach). equals compares the fields in
 * declaration order and hashCode folds them in the same order, so any field added or moved must
 * change in both to keep equal records hashing alike.
 */
package app.marine;

import androidx.fragment.app.y_2;
import app.common.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Rec {
    public final ChainEstimate chain;
    public final AnchorMethod method;
    public final double rawM;
    public final double scope;
    /**
     * gustKn is the only boxed number and may be null.
     */
    public final Double gustKn;
    public final double windKn;
    public final double forceKg;
    public final int chainMm;
    public final boolean chainMmDefault;
    public final boolean minChainApplied;
    public final boolean minScopeApplied;
    public final double heightM;
    public final boolean outOfReach;
    public final int shortM;

    public Rec(ChainEstimate chain, AnchorMethod method, double rawM, double scope, Double gustKn, double windKn, double forceKg, int chainMm, boolean chainMmDefault, boolean minChainApplied, boolean minScopeApplied, double heightM, boolean outOfReach, int shortM) {
        this.chain = chain;
        this.method = method;
        this.rawM = rawM;
        this.scope = scope;
        this.gustKn = gustKn;
        this.windKn = windKn;
        this.forceKg = forceKg;
        this.chainMm = chainMm;
        this.chainMmDefault = chainMmDefault;
        this.minChainApplied = minChainApplied;
        this.minScopeApplied = minScopeApplied;
        this.heightM = heightM;
        this.outOfReach = outOfReach;
        this.shortM = shortM;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rec)) {
            return false;
        }
        Rec rec = (Rec) obj;
        if (!Intrinsics.areEqual(this.chain, rec.chain)) {
            return false;
        }
        // method is compared by identity rather than through equals.
        if (this.method != rec.method) {
            return false;
        }
        // Each double field goes through Double.compare, so NaN equals NaN and 0.0 differs from
        // -0.0.
        if (Double.compare(this.rawM, rec.rawM) != 0) {
            return false;
        }
        if (Double.compare(this.scope, rec.scope) != 0) {
            return false;
        }
        // A null gust on both sides counts as equal.
        if (!Intrinsics.areEqual(this.gustKn, rec.gustKn)) {
            return false;
        }
        if (Double.compare(this.windKn, rec.windKn) != 0) {
            return false;
        }
        if (Double.compare(this.forceKg, rec.forceKg) != 0) {
            return false;
        }
        if (this.chainMm != rec.chainMm) {
            return false;
        }
        if (this.chainMmDefault != rec.chainMmDefault) {
            return false;
        }
        if (this.minChainApplied != rec.minChainApplied) {
            return false;
        }
        if (this.minScopeApplied != rec.minScopeApplied) {
            return false;
        }
        if (Double.compare(this.heightM, rec.heightM) != 0) {
            return false;
        }
        if (this.outOfReach != rec.outOfReach) {
            return false;
        }
        return this.shortM == rec.shortM;
    }

    @Override
    public int hashCode() {
        // chain and method are hashed directly, so both must be non-null for hashing, even though
        // equals would accept a null chain.
        int hash = this.chain.hashCode() * 31;
        hash = (this.method.hashCode() + hash) * 31;
        hash = y_2.b(this.rawM, hash, 31);
        hash = y_2.b(this.scope, hash, 31);
        // A null gust contributes 0 before the multiply by 31.
        hash = (hash + (this.gustKn == null ? 0 : this.gustKn.hashCode())) * 31;
        hash = y_2.b(this.windKn, hash, 31);
        hash = y_2.b(this.forceKg, hash, 31);
        // chainMm and three of the boolean flags are mixed in through nested HashHelper calls,
        // innermost first, in the same order as equals.
        hash = HashHelper.hashBoolean(HashHelper.hashBoolean(HashHelper.hashBoolean(HashHelper.hashInt(this.chainMm, hash, 31), this.chainMmDefault, 31), this.minChainApplied, 31), this.minScopeApplied, 31);
        hash = HashHelper.hashBoolean(y_2.b(this.heightM, hash, 31), this.outOfReach, 31);
        // Integer.hashCode returns the value itself, so shortM 3 adds 3 to the final sum, with no
        // trailing multiply.
        return Integer.hashCode(this.shortM) + hash;
    }

    @Override
    public String toString() {
        return "Rec(chain=" + this.chain + ", method=" + this.method + ", rawM=" + this.rawM + ", scope=" + this.scope + ", gustKn=" + this.gustKn + ", windKn=" + this.windKn + ", forceKg=" + this.forceKg + ", chainMm=" + this.chainMm + ", chainMmDefault=" + this.chainMmDefault + ", minChainApplied=" + this.minChainApplied + ", minScopeApplied=" + this.minScopeApplied + ", heightM=" + this.heightM + ", outOfReach=" + this.outOfReach + ", shortM=" + this.shortM + ")";
    }
}
