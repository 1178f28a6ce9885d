/*
 * Holds a File together with a long dropped value, a required key and device and extra strings,
 * with equality, hashing and text output over all five fields.
 */
package app.marine;

import java.io.File;

import androidx.fragment.app.y_2;
import kotlin.jvm.internal.Intrinsics;
import support.DataClassSupport;

public final class DroppedFile {
    public final File file;
    public final long dropped;
    public final String key;
    public final String device;
    public final String extra;

    /**
     * Only key is checked for null here; file, device and extra are stored as given.
     */
    public DroppedFile(File file, long dropped, String key, String device, String extra) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.file = file;
        this.dropped = dropped;
        this.key = key;
        this.device = device;
        this.extra = extra;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DroppedFile)) {
            return false;
        }
        DroppedFile droppedFile = (DroppedFile) obj;
        // Intrinsics.areEqual is null-safe and defers to File.equals, which compares abstract path
        // names rather than file contents.
        if (!Intrinsics.areEqual(this.file, droppedFile.file)) {
            return false;
        }
        if (this.dropped != droppedFile.dropped) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, droppedFile.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.device, droppedFile.device)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, droppedFile.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built from file, dropped, key, device and extra, matching the five fields
        // equals compares.
        return this.extra.hashCode() + y_2.c(y_2.c(DataClassSupport.hashLong(this.file.hashCode() * 31, 31, this.dropped), 31, this.key), 31, this.device);
    }

    @Override
    public final String toString() {
        // The output is headed "Item(", the same prefix Article prints.
        StringBuilder builder = new StringBuilder("Item(file=");
        builder.append(this.file);
        builder.append(", dropped=");
        builder.append(this.dropped);
        builder.append(", key=");
        builder.append(this.key);
        builder.append(", device=");
        builder.append(this.device);
        builder.append("");
        builder.append(this.extra);
        builder.append(")");
        return builder.toString();
    }
}
