/*
 * Immutable item made of a name, a key and an empty-state label, all of which may be null. equals,
 * hashCode and toString treat each of them null-safely.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

/**
 * A named item with an optional key and an empty-state label.
 */
public final class NameItem {
    public final String name;
    public final String key;
    public final String emptyLabel;

    public NameItem(String name, String key, String emptyLabel) {
        this.name = name;
        this.key = key;
        this.emptyLabel = emptyLabel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameItem)) {
            return false;
        }
        NameItem nameItem = (NameItem) obj;
        // Two items whose fields are all null are equal.
        return Intrinsics.areEqual(this.name, nameItem.name) && Intrinsics.areEqual(this.key, nameItem.key) && Intrinsics.areEqual(this.emptyLabel, nameItem.emptyLabel);
    }

    public int hashCode() {
        String nameValue = this.name;
        // A null field adds 0, e.g. name null, key null and label null hash to 0.
        int hashCode = (nameValue == null ? 0 : nameValue.hashCode()) * 31;
        String keyValue = this.key;
        int hashCode2 = (hashCode + (keyValue == null ? 0 : keyValue.hashCode())) * 31;
        String labelValue = this.emptyLabel;
        return hashCode2 + (labelValue != null ? labelValue.hashCode() : 0);
    }

    public String toString() {
        // Prints emptyLabel under the label "empty=".
        return o4.a_2.o(androidx.fragment.app.y_2.q("NameItem(name=", this.name, ", key=", this.key, ", empty="), this.emptyLabel, ")");
    }
}
