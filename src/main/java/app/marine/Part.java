/*
 * Immutable value pairing a key with a list of items and an optional glue string, compared and
 * hashed by all three fields.
 */
package app.marine;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Part {
    public final String key; public final List items; public final String glue;

    /**
     * Arguments arrive as key, glue, items, unlike the field order, so callers must not swap the
     * last two.
     */
    public Part(String key, String glue, List items) {
        this.key = key;
        this.items = items;
        this.glue = glue;
    }

    @Override public final String toString() {
        return "Part(k=" + key + ", a=" + items + ", glue=" + glue + ")";
    }

    @Override public final int hashCode() {
        // key and items must be non-null here; only glue may be null, and then it adds 0.
        int hash0 = key.hashCode();
        hash0 = hash0 * 31;
        hash0 = (hash0 + items.hashCode()) * 31;
        hash0 = hash0 + (glue == null ? 0 : glue.hashCode());
        return hash0;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Part)) {
            return false;
        }
        Part other = (Part) o;
        if (!Intrinsics.areEqual(key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, other.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(glue, other.glue)) {
            return false;
        }
        return true;
    }
}
