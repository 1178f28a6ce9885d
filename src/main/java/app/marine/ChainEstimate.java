/*
 * Immutable value holding one chain estimate, with field-by-field equality, a matching hash and a
 * readable string form.
 */
package app.marine;

import app.helpers.HashHelper;

/**
 * Chain estimate: the recommended length in metres, the scope, the length
 * needed, whether the locker limits it, and the scope actually achieved.
 */
public final class ChainEstimate {
    public final int recommendedM;
    public final double scope;
    public final int neededM;
    public final boolean limitedByLocker;
    public final double achievedScope;
    public ChainEstimate(
        int recommendedM,
        double scope,
        int neededM,
        boolean limitedByLocker,
        double achievedScope
    ) {
        this.recommendedM = recommendedM;
        this.scope = scope;
        this.neededM = neededM;
        this.limitedByLocker = limitedByLocker;
        this.achievedScope = achievedScope;
    }
    @Override
    public boolean equals(Object stopSearch) {
        if (this == stopSearch) {
            return true;
        }
        if (!(stopSearch instanceof ChainEstimate)) {
            return false;
        }
        ChainEstimate other = (ChainEstimate) stopSearch;
        if (this.recommendedM != other.recommendedM) {
            return false;
        }
        // Double.compare is used instead of ==, so two NaN scopes count as equal and 0.0 differs
        // from -0.0, which keeps equals in line with Double.hashCode.
        if (Double.compare(this.scope, other.scope) != 0) {
            return false;
        }
        if (this.neededM != other.neededM) {
            return false;
        }
        if (this.limitedByLocker != other.limitedByLocker) {
            return false;
        }
        // achievedScope follows the same Double.compare rule as scope.
        if (Double.compare(this.achievedScope, other.achievedScope) != 0) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Starts from recommendedM times 31, folds in scope, neededM and limitedByLocker through
        // helper calls, then adds the achievedScope hash last with no further multiply.
        int hash = Integer.hashCode(this.recommendedM) * 31;
        int hash1 = androidx.fragment.app.y_2.b(this.scope, hash, 31);
        int hash2 = HashHelper.combineBoolean(
            HashHelper.combineInt(this.neededM, hash1, 31),
            this.limitedByLocker,
            31
        );
        return Double.hashCode(this.achievedScope) + hash2;
    }
    @Override
    public String toString() {
        // The builder stops after the limitedByLocker label; the flag, achievedScope and the
        // closing bracket are joined on by string concatenation, giving one text.
        return new StringBuilder().append("Chain(recommendedM=").append(this.recommendedM).append(", scope=").append(this.scope).append(", neededM=").append(this.neededM).append(", limitedByLocker=").toString()
               + this.limitedByLocker + ", achievedScope=" + this.achievedScope + ")";
    }
}
