/*
 * Pairs a list of issues with an alarm state, both checked non-null in the constructor, and
 * answers whether any issue has a given kind; equality covers both fields.
 */
package app.marine;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Current health issues together with the alarm state. */
public final class HealthStatus {
    public final List issues;
    public final TrackingState alarm;

    public HealthStatus(List issues, TrackingState alarm) {
        Intrinsics.checkNotNullParameter(issues, "issues");
        Intrinsics.checkNotNullParameter(alarm, "alarm");
        this.issues = issues;
        this.alarm = alarm;
    }

    /**
     * Scans the list in order and stops at the first Issue whose kind is the same object as k; an
     * empty list returns false without iterating. Every element must be an Issue, otherwise the
     * cast throws.
     */
    public final boolean hasIssue(AlarmCode k) {
        Intrinsics.checkNotNullParameter(k, "k");
        List list = this.issues;
        boolean result = false;
        if (!(list != null && list.isEmpty())) {
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    if ((((Issue) it.next()).kind == k)) {
                        result = true;
                        break;
                    }
                } else break;
            }
        }
        return result;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof HealthStatus)) return false;
        HealthStatus other = (HealthStatus) object;
        if (!Intrinsics.areEqual(this.issues, other.issues)) return false;
        if (this.alarm != other.alarm) return false;
        return true;
    }

    public final int hashCode() {
        int result = this.issues.hashCode() * 31;
        return this.alarm.hashCode() + result;
    }

    public final String toString() {
        return "Health(issues=" + this.issues + ", alarm=" + this.alarm + ")";
    }
}
