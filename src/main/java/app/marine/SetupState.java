/*
 * Immutable snapshot holding a setting flag and its start time setT0, a paused flag with an
 * optional PlanePoint and an armed flag, two optional Ask values, an ended flag and two times,
 * farAt and nearAt. Instances compare, hash and print field by field, so two snapshots are equal
 * only when all ten fields match.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashHelper;

public final class SetupState {
    public final Ask ask;
    public final Ask asked;
    public final boolean ended;
    public final double farAt;
    public final double nearAt;
    public final boolean pauseArmed;
    public final PlanePoint pausePt;
    public final boolean paused;
    public final double setT0;
    public final boolean setting;

    /**
     * Stores every argument without checks; pausePt, ask and asked may be null, and equals and
     * hashCode both handle that.
     */
    public SetupState(boolean setting, double setT0, boolean paused, PlanePoint pausePt, boolean pauseArmed, Ask ask, Ask asked, boolean ended, double farAt, double nearAt) {
        this.setting = setting;
        this.setT0 = setT0;
        this.paused = paused;
        this.pausePt = pausePt;
        this.pauseArmed = pauseArmed;
        this.ask = ask;
        this.asked = asked;
        this.ended = ended;
        this.farAt = farAt;
        this.nearAt = nearAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetupState)) {
            return false;
        }
        SetupState setupState = (SetupState) obj;
        // The doubles go through Double.compare, so NaN times compare equal and 0.0 differs from
        // -0.0. pausePt, ask and asked use Intrinsics.areEqual, which accepts null on either side.
        return this.setting == setupState.setting && Double.compare(this.setT0, setupState.setT0) == 0 && this.paused == setupState.paused && Intrinsics.areEqual(this.pausePt, setupState.pausePt) && this.pauseArmed == setupState.pauseArmed && Intrinsics.areEqual(this.ask, setupState.ask) && Intrinsics.areEqual(this.asked, setupState.asked) && this.ended == setupState.ended && Double.compare(this.farAt, setupState.farAt) == 0 && Double.compare(this.nearAt, setupState.nearAt) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the ten fields in the order equals checks them, multiplying by 31 between steps. A
        // null pausePt, ask or asked adds 0, and nearAt is added last with no further multiply.
        int hash = Boolean.hashCode(this.setting) * 31;
        int pausedHash = HashHelper.combineBoolean(androidx.fragment.app.y_2.b(this.setT0, hash, 31), this.paused, 31);
        PlanePoint planePoint = this.pausePt;
        int armedHash = HashHelper.combineBoolean((pausedHash + (planePoint == null ? 0 : planePoint.hashCode())) * 31, this.pauseArmed, 31);
        Ask ask = this.ask;
        int askHash = (armedHash + (ask == null ? 0 : ask.hashCode())) * 31;
        Ask ask2 = this.asked;
        int endedHash = HashHelper.combineBoolean((askHash + (ask2 != null ? ask2.hashCode() : 0)) * 31, this.ended, 31);
        int farHash = androidx.fragment.app.y_2.b(this.farAt, endedHash, 31);
        return Double.hashCode(this.nearAt) + farHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetupState(setting=");
        sb.append(this.setting);
        sb.append(", setT0=");
        sb.append(this.setT0);
        sb.append(", paused=");
        sb.append(this.paused);
        sb.append(", pausePt=");
        sb.append(this.pausePt);
        sb.append(", pauseArmed=");
        sb.append(this.pauseArmed);
        sb.append(", ask=");
        sb.append(this.ask);
        sb.append(", asked=");
        sb.append(this.asked);
        sb.append(", ended=");
        sb.append(this.ended);
        HashHelper.appendField(sb, ", farAt=", this.farAt, ", nearAt=");
        return sb.append(this.nearAt).append(")").toString();
    }
}
