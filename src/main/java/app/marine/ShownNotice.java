/*
 * Immutable record of one shown notice, with equality over all seven fields, a hash built from
 * them and compact debug text.
 */
package app.marine;

import app.helpers.HashHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * A notice that was shown: its kind, position and code, when it was shown,
 * its title and text, and a count.
 */
public final class ShownNotice {
    public final int kind;
    public final int xCoord;
    public final int dCode;
    /**
     * Kept as a plain long and compared exactly, so notices that differ only in time are distinct.
     */
    public final long timestamp;
    public final String title;
    public final String text;
    public final int count;
    public ShownNotice(
        int kind,
        int xCoord,
        int dCode,
        long timestamp,
        String title,
        String text,
        int count
    ) {
        // Title and text must be non-null; the int and long fields have no range checks.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.kind = kind;
        this.xCoord = xCoord;
        this.dCode = dCode;
        this.timestamp = timestamp;
        this.title = title;
        this.text = text;
        this.count = count;
    }
    @Override
    public boolean equals(Object stopSearch) {
        if (this == stopSearch) {
            return true;
        }
        if (!(stopSearch instanceof ShownNotice)) {
            return false;
        }
        ShownNotice other = (ShownNotice) stopSearch;
        // The numeric fields are checked first, then title and text, then count.
        if (this.kind != other.kind) {
            return false;
        }
        if (this.xCoord != other.xCoord) {
            return false;
        }
        if (this.dCode != other.dCode) {
            return false;
        }
        if (this.timestamp != other.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Starts from kind times 31, folds in xCoord, dCode, timestamp, title and text through
        // helper calls, and adds the count hash last with no further multiply.
        int hash = Integer.hashCode(this.kind) * 31;
        int hash1 = HashHelper.combineInt(this.xCoord, hash, 31);
        int hash2 = androidx.fragment.app.y_2.c(
            androidx.fragment.app.y_2.c(
                HashHelper.combineLong(HashHelper.combineInt(this.dCode, hash1, 31), 31, this.timestamp),
                31,
                this.title
            ),
            31,
            this.text
        );
        return Integer.hashCode(this.count) + hash2;
    }
    @Override
    public String toString() {
        // Short labels: k for kind, x for xCoord, d for dCode, ts for timestamp and c for count.
        StringBuilder builder = HashHelper.beginFields("Shown(k=", this.kind, ", x=", this.xCoord, ", d=");
        builder.append(this.dCode);
        builder.append(", ts=");
        builder.append(this.timestamp);
        HashHelper.appendStrings(builder, ", title=", this.title, ", text=", this.text);
        return builder.append(", c=").append(this.count).append(")").toString();
    }
}
