/*
 * Value holder for a map object's card: icon, kind, name, a list of lines and a source. Only kind
 * is checked for null when the card is built. equals, hashCode and toString cover all five fields,
 * and equality treats two nulls in the same field as equal.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;
import app.format.HashHelper;
import java.util.List;

public final class MapObjectCard {
    public final String icon;
    public final String kind;
    public final String name;
    public final List lines;
    public final String source;

    /**
     * The arguments are in a different order from the fields: source comes before lines.
     */
    public MapObjectCard(String icon, String kind, String name, String source, List lines) {
        // A null kind throws here, with "kind" as the parameter name.
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.icon = icon;
        this.kind = kind;
        this.name = name;
        this.lines = lines;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapObjectCard)) {
            return false;
        }
        MapObjectCard that = (MapObjectCard) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two cards
        // that lack the same fields can still compare equal.
        if (!Intrinsics.areEqual(this.icon, that.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        // lines is a raw List, so List.equals compares it element by element, in order.
        if (!Intrinsics.areEqual(this.lines, that.lines)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, that.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in the order icon, kind, name, lines, source, each step multiplied by 31. A
        // null icon, name or source adds 0. Equal cards therefore give equal hashes.
        int h = androidx.fragment.app.y_2.c((this.icon == null ? 0 : this.icon.hashCode()) * 31, 31, this.kind);
        String name = this.name;
        int h2 = (h + (name == null ? 0 : name.hashCode())) * 31;
        int h3 = HashHelper.addHash(this.lines, h2, 31);
        String source = this.source;
        return h3 + (source != null ? source.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.icon;
        String str2 = this.kind;
        String str3 = this.name;
        StringBuilder sb = androidx.fragment.app.y_2.q("MapObjectCard(icon=", str, ", kind=", str2, ", name=");
        sb.append(str3);
        sb.append(", lines=");
        sb.append(this.lines);
        sb.append(", source=");
        return HashHelper.finish(sb, this.source, ")");
    }
}
