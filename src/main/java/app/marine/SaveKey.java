/*
 * Immutable key made of five flags and two optional Ask values; two keys are equal only when every
 * field matches, so states that differ in any single flag are told apart.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class SaveKey {
    public final boolean setting;
    public final boolean paused;
    public final boolean pauseArmed;
    public final Ask ask;
    public final Ask asked;
    public final boolean ended;
    public final boolean nearRecent;

    public SaveKey(boolean setting, boolean paused, boolean pauseArmed, Ask ask, Ask asked, boolean ended, boolean nearRecent) {
        this.setting = setting;
        this.paused = paused;
        this.pauseArmed = pauseArmed;
        this.ask = ask;
        this.asked = asked;
        this.ended = ended;
        this.nearRecent = nearRecent;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SaveKey)) return false;
        SaveKey other = (SaveKey) object;
        if (this.setting != other.setting) return false;
        if (this.paused != other.paused) return false;
        if (this.pauseArmed != other.pauseArmed) return false;
        // ask and asked may be null; areEqual treats two nulls as equal and never treats a null as
        // equal to a set value.
        if (!Intrinsics.areEqual(this.ask, other.ask)) return false;
        if (!Intrinsics.areEqual(this.asked, other.asked)) return false;
        if (this.ended != other.ended) return false;
        if (this.nearRecent != other.nearRecent) return false;
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order. setting's Boolean hash times 31 comes first, then
        // paused and pauseArmed through the helper, then each Ask, which adds 0 when null, after a
        // multiply by 31, then ended through the helper, and nearRecent's hash is added last.
        // Boolean.hashCode is 1231 for true, so with setting true the chain starts at 1231 × 31 =
        // 38161.
        int result_1 = Boolean.hashCode(this.setting);
        int result = o4.a_2.e(o4.a_2.e(result_1 * 31, this.paused, 31), this.pauseArmed, 31);
        Ask ask_ = this.ask;
        int result_2 = ask_ == null ? 0 : ask_.hashCode();
        int result2 = (result + result_2) * 31;
        Ask asked_ = this.asked;
        int result_3 = asked_ != null ? asked_.hashCode() : 0;
        int result3 = o4.a_2.e((result2 + result_3) * 31, this.ended, 31);
        return Boolean.hashCode(this.nearRecent) + result3;
    }

    public final String toString() {
        // Prints all seven fields in declaration order, and null for an unset Ask.
        StringBuilder sb = new StringBuilder("SaveKey(setting=");
        sb.append(this.setting);
        sb.append(", paused=");
        sb.append(this.paused);
        sb.append(", pauseArmed=");
        sb.append(this.pauseArmed);
        sb.append(", ask=");
        sb.append(this.ask);
        sb.append(", asked=");
        sb.append(this.asked);
        sb.append(", ended=");
        sb.append(this.ended);
        sb.append(", nearRecent=");
        sb.append(this.nearRecent);
        sb.append(")");
        return sb.toString();
    }
}
