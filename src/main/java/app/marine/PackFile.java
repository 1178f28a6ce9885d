/*
 * Immutable description of a named file with its size and a sha256 string, compared and hashed
 * over all three fields.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class PackFile {

    public final String name;
    public final long size;
    public final String sha256;

    /**
     * Arguments arrive with size first, not in field order.
     */
    public PackFile(long size, String name, String sha256) {
        this.name = name;
        this.size = size;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PackFile)) {
            return false;
        }
        PackFile other = (PackFile) o;
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (size != other.size) {
            return false;
        }
        return Intrinsics.areEqual(sha256, other.sha256);
    }

    @Override
    public final int hashCode() {
        // Calls name.hashCode() and sha256.hashCode() directly, so both must be non-null when
        // hashing, while equals accepts nulls through areEqual.
        int result = o4.a_2.d(name.hashCode() * 31, 31, size);
        return sha256.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PackFile(name=" + name + ", size=" + size + ", sha256=" + sha256 + ")";
    }
}
