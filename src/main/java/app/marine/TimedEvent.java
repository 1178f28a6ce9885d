/*
 * Immutable event record of a time, kind, value, two tags, a span and an rms figure, with
 * field-wise equality. Its constructor fills defaults for the last five fields from a bitmask.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class TimedEvent {
    public final double time;

    public final String kind;

    public final double value;

    public final String tag;

    public final double span;

    public final double rms;

    public final String tag2;

    // Set bits of defaults replace the matching optional argument with its default value.
    public TimedEvent(double time, String kind, double value, String tag, double span, double rms, String tag2, int defaults) {
        // Mask bits: 4 for value, 8 for tag, 0x10 for span, 0x20 for rms and 0x40 for tag2; time
        // and kind have no default bit. Example: 0x30 zeroes span and rms and keeps the passed
        // value, tag and tag2.
        if ((defaults & 4) != 0) {
            value = 0.0;
        }
        if ((defaults & 8) != 0) {
            tag = "";
        }
        // The null check runs after the default, so a null tag is accepted only when bit 8 is set.
        Intrinsics.checkNotNullParameter(tag, "tag");
        double spanValue = (defaults & 0x10) != 0 ? 0.0 : span;
        double rmsValue = (defaults & 0x20) == 0 ? rms : 0.0;
        // tag2 is not checked here, but hashCode calls tag2.hashCode, so a null tag2 without bit
        // 0x40 fails when hashed.
        String tag2Value = (defaults & 0x40) == 0 ? tag2 : "";
        this.time = time;
        this.kind = kind;
        this.value = value;
        this.tag = tag;
        this.span = spanValue;
        this.rms = rmsValue;
        this.tag2 = tag2Value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimedEvent)) {
            return false;
        } else {
            TimedEvent event = (TimedEvent)other;
            // Doubles go through Double.compare, so NaN matches NaN and 0.0 differs from -0.0;
            // strings go through Intrinsics.areEqual.
            if (Double.compare(this.time, event.time) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.kind, event.kind)) {
                return false;
            } else if (Double.compare(this.value, event.value) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.tag, event.tag)) {
                return false;
            } else if (Double.compare(this.span, event.span) != 0) {
                return false;
            } else if (Double.compare(this.rms, event.rms) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.tag2, event.tag2)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Mixes fields in declaration order through androidx.fragment.app.y_2 helpers, c for the
     * strings and b for the doubles, with tag2 added last.
     */
    public final int hashCode() {
        int hash = androidx.fragment.app.y_2.c(Double.hashCode(this.time) * 31, 31, this.kind);
        int hash1 = androidx.fragment.app.y_2.c(androidx.fragment.app.y_2.b(this.value, hash, 31), 31, this.tag);
        int hash2 = androidx.fragment.app.y_2.b(this.span, hash1, 31);
        int hash3 = androidx.fragment.app.y_2.b(this.rms, hash2, 31);
        return this.tag2.hashCode() + hash3;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Labels the record as Event and the time as t.
        builder.append("Event(t=");
        builder.append(this.time);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", tag=");
        builder.append(this.tag);
        builder.append(", span=");
        builder.append(this.span);
        builder.append(", rms=");
        builder.append(this.rms);
        builder.append(", tag2=");
        builder.append(this.tag2);
        builder.append(")");
        return builder.toString();
    }
}
