/*
 * Immutable description of one alarm: a required AlarmCode kind plus an optional LocationStatus2
 * reason, an optional SignalMode source and three optional integers for accuracy, percent and
 * jump. equals compares the enum fields by identity and the integers by value. hashCode folds the
 * same six fields in the same order, with null counting as 0, so the two stay consistent.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class Issue {
    public final Integer accuracyM;
    public final AlarmCode kind;
    public final Integer percent;
    public final LocationStatus2 reason;
    public final SignalMode source;
    public final Integer jumpM;

    /**
     * Each set bit of mask drops the matching argument and stores null instead: 2 for reason, 4
     * for source, 8 for accuracyM, 16 for percent and 32 for jumpM. Bit 1 is not read, so kind is
     * always kept. A mask of 40 nulls accuracyM and jumpM and keeps the rest.
     */
    public Issue(AlarmCode kind, LocationStatus2 reason, SignalMode source, Integer accuracyM, Integer percent, Integer jumpM, int mask) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.reason = (mask & 2) != 0 ? null : reason;
        this.source = (mask & 4) != 0 ? null : source;
        this.accuracyM = (mask & 8) != 0 ? null : accuracyM;
        this.percent = (mask & 16) != 0 ? null : percent;
        this.jumpM = (mask & 32) != 0 ? null : jumpM;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Issue)) {
            return false;
        }
        Issue issue = (Issue) obj;
        return this.kind == issue.kind && this.reason == issue.reason && this.source == issue.source && Intrinsics.areEqual(this.accuracyM, issue.accuracyM) && Intrinsics.areEqual(this.percent, issue.percent) && Intrinsics.areEqual(this.jumpM, issue.jumpM);
    }

    @Override
    public final int hashCode() {
        int hash = this.kind.hashCode() * 31;
        LocationStatus2 reason = this.reason;
        int hash2 = (hash + (reason == null ? 0 : reason.hashCode())) * 31;
        SignalMode signalMode = this.source;
        int hash3 = (hash2 + (signalMode == null ? 0 : signalMode.hashCode())) * 31;
        Integer num = this.accuracyM;
        int hash4 = (hash3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.percent;
        int hash5 = (hash4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.jumpM;
        return hash5 + (num3 != null ? num3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Issue(kind=" + this.kind + ", reason=" + this.reason + ", source=" + this.source + ", accM=" + this.accuracyM + ", percent=" + this.percent + ", jumpM=" + this.jumpM + ")";
    }
}
