/*
 * Immutable record of a loose file: when it was dropped, the file name, a required key, and
 * whether it came from an archive. Equality and hashing cover all four fields in the same order.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

/**
 * Запись о «свободном» файле: когда он получен, имя файла, ключ и
 * признак того, что файл пришёл из архива.
 */
public final class LooseFileRecord {
    public final long droppedAt;
    public final String fileName;
    public final String cacheKey;
    public final boolean fromArchive;

    public LooseFileRecord(long droppedAt, String fileName, String key, boolean fromArchive) {
        // Only key is checked for null here; the constructor accepts any fileName.
        Intrinsics.checkNotNullParameter(key, "key");
        this.droppedAt = droppedAt;
        this.fileName = fileName;
        this.cacheKey = key;
        this.fromArchive = fromArchive;
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (this != obj) {
            if (obj instanceof LooseFileRecord) {
                LooseFileRecord looseFileRecord = (LooseFileRecord) obj;
                // fileName is compared with its own equals, while key is compared null-safely.
                if (this.droppedAt == looseFileRecord.droppedAt && this.fileName.equals(looseFileRecord.fileName) && Intrinsics.areEqual(this.cacheKey, looseFileRecord.cacheKey) && this.fromArchive == looseFileRecord.fromArchive) {
                    equal = true;
                }
            }
            return equal;
        }
        return true;
    }

    public int hashCode() {
        // Mixes droppedAt, fileName and key with the multiplier 31, then adds the fromArchive
        // hash. This uses the same fields as equals.
        return Boolean.hashCode(this.fromArchive) + androidx.fragment.app.y_2.c(androidx.fragment.app.y_2.c(Long.hashCode(this.droppedAt) * 31, 31, this.fileName), 31, this.cacheKey);
    }

    public String toString() {
        // Uses short labels, e.g. "fromArch" for fromArchive.
        return "Loose(dropped=" + this.droppedAt + ", file=" + this.fileName + ", key=" + this.cacheKey
                + ", fromArch=" + this.fromArchive + ")";
    }
}
