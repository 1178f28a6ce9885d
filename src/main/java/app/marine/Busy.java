/*
 * Immutable holder of three independent flags with value equality: two instances are equal exactly
 * when all three flags match, and hashCode folds the same three flags in the same order, so equal
 * instances hash alike.
 */
package app.marine;

import app.common.HashHelper;

public final class Busy {
    public final boolean anchorWatch;
    public final boolean passageGuard;
    public final boolean alarm;

    public Busy(boolean anchorWatch, boolean passageGuard, boolean alarm) {
        this.anchorWatch = anchorWatch;
        this.passageGuard = passageGuard;
        this.alarm = alarm;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Busy)) {
            return false;
        }
        Busy busy = (Busy) obj;
        if (this.anchorWatch != busy.anchorWatch) {
            return false;
        }
        if (this.passageGuard != busy.passageGuard) {
            return false;
        }
        return this.alarm == busy.alarm;
    }

    public int hashCode() {
        // The anchorWatch hash is multiplied by 31 before passageGuard is mixed in through
        // HashHelper.hashBoolean; alarm is added last with no further multiply.
        int hash = HashHelper.hashBoolean(Boolean.hashCode(this.anchorWatch) * 31, this.passageGuard, 31);
        return Boolean.hashCode(this.alarm) + hash;
    }

    @Override
    public String toString() {
        return "Busy(anchorWatch=" + this.anchorWatch + ", passageGuard=" + this.passageGuard + ", alarm=" + this.alarm + ")";
    }
}
