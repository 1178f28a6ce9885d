/*
 * Immutable value pairing a File with a mime string. Equality compares both fields, and the hash
 * and labelled string form are built from them.
 */
package app.data2;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class Export {
    public final String mime;
    public final File file;

    /**
     * The constructor takes file first, although mime is declared first.
     */
    public Export(File file, String mime) {
        super();
        this.file = file;
        this.mime = mime;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Export)) {
            return false;
        }
        Export other = (Export) object;
        if (!Intrinsics.areEqual(this.file, other.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mime, other.mime)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equals 31 × file hash + mime hash, the same result as folding file then mime. Both
        // fields must be non-null here.
        return this.mime.hashCode() + this.file.hashCode() * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Export(file=" + this.file + ", mime=" + this.mime + ")";
    }
}
