/*
 * Immutable record of one warning event: integer kind, severity, code and priority, a long
 * timeMillis, a title, a text and an urgent flag. equals compares all eight fields, and hashCode
 * folds them in the same order with multiplier 31, so equal events hash alike.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;
import app.format.HashHelper;

public final class WarnEvent {
    public final int kind;
    public final int severity;
    public final int code;
    public final long timeMillis;
    public final String title;
    public final String text;
    public final boolean urgent;
    public final int priority;

    /**
     * Only title and text are checked, throwing on null; the integer and boolean fields accept any
     * value, as no range is enforced here.
     */
    public WarnEvent(int kind, int severity, int code, long timeMillis, String title, String text, boolean urgent, int priority) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.kind = kind;
        this.severity = severity;
        this.code = code;
        this.timeMillis = timeMillis;
        this.title = title;
        this.text = text;
        this.urgent = urgent;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WarnEvent)) {
            return false;
        }
        WarnEvent warnEvent = (WarnEvent) obj;
        // timeMillis takes part in equality, so two events that differ only in their time count as
        // distinct, for example in a set.
        return this.kind == warnEvent.kind && this.severity == warnEvent.severity && this.code == warnEvent.code && this.timeMillis == warnEvent.timeMillis && Intrinsics.areEqual(this.title, warnEvent.title) && Intrinsics.areEqual(this.text, warnEvent.text) && this.urgent == warnEvent.urgent && this.priority == warnEvent.priority;
    }

    @Override
    public final int hashCode() {
        // The running hash starts from kind and grows by a factor of 31 before each later field is
        // added; priority is added last.
        int hash = Integer.hashCode(this.kind) * 31;
        int hash2 = HashHelper.hashInt(this.severity, hash, 31);
        int hash3 = HashHelper.hashBoolean(androidx.fragment.app.y_2.c(androidx.fragment.app.y_2.c(HashHelper.hashLong(HashHelper.hashInt(this.code, hash2, 31), 31, this.timeMillis), 31, this.title), 31, this.text), this.urgent, 31);
        return Integer.hashCode(this.priority) + hash3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashHelper.startBuilder("Warn(k=", this.kind, "", this.severity, "");
        sb.append(this.code);
        sb.append("");
        sb.append(this.timeMillis);
        HashHelper.appendTextFields(sb, ", title=", this.title, ", text=", this.text);
        sb.append(", urgent=");
        sb.append(this.urgent);
        sb.append("");
        sb.append(this.priority);
        sb.append(")");
        return sb.toString();
    }
}
