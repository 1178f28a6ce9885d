/*
 * Treats a file's name, byte count and millisecond timestamp as a value that is equal field by
 * field.
 */
package app.marine;

/** A file's name, size and modification time. */
public final class FileEntry {
    public final String name;
    public final long bytes;
    public final long modifiedMs;

    /**
     * Arguments come in the order bytes, modifiedMs, name, which is not the field order, so
     * swapping the two longs still compiles.
     */
    public FileEntry(long bytes, long modifiedMs, String name) {
        this.name = name;
        this.bytes = bytes;
        this.modifiedMs = modifiedMs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FileEntry)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, ((FileEntry) o).name) && this.bytes == ((FileEntry) o).bytes && this.modifiedMs == ((FileEntry) o).modifiedMs;
    }

    @Override
    public int hashCode() {
        // The hash starts from name.hashCode(), so hashing throws on a null name even though
        // equals accepts one.
        return ((o4.a_2.d(this.name.hashCode() * 31, 31, this.bytes) + Long.hashCode(this.modifiedMs)));
    }

    @Override
    public String toString() {
        return "Entry(name=" + this.name + ", bytes=" + this.bytes + ", modifiedMs=" + this.modifiedMs + ")";
    }
}
