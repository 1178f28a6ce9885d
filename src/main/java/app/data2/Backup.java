/*
 * Immutable value pairing a backup File with a long timestamp. It has field-by-field equality, a
 * matching hash and a readable string. RecencyComparator sorts these values by timestamp alone.
 */
package app.data2;

import java.io.File;

public final class Backup {
    public final File file;
    public final long timestamp;

    public Backup(File file, long timestamp) {
        this.file = file;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Backup)) {
            return false;
        }
        Backup other = (Backup) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.file, other.file)) {
            return false;
        }
        return this.timestamp == other.timestamp;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // file must be non-null here because it is dereferenced directly.
        return this.file.hashCode() * 31 + Long.hashCode(this.timestamp);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The timestamp is printed under the label atS.
        return "Backup(file=" + this.file + ", atS=" + this.timestamp + ")";
    }
}
