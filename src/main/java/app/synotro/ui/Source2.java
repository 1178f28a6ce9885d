/*
 * Key wrapping a single id string. Equality and hashing depend only on that id, so two instances
 * with the same id match in hash-based collections.
 */
package app.synotro.ui;

public final class Source2 implements AnchorKey {
    public final String id;

    public Source2(String str) {
        this.id = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Source2)) {
            return false;
        }
        Source2 source2 = (Source2) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.id, source2.id)) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the id alone, consistent with equals.
     */
    public final int hashCode() {
        return this.id.hashCode();
    }

    public final String toString() {
        return o4.a_2.k("Source(id=", this.id, ")");
    }
}
