/*
 * Value holder for an info card with a title, lines, optional book and source links, and a source
 * label. The title and source must be non-null when the card is built. equals, hashCode and
 * toString cover all five fields, and equality treats two nulls in the same field as equal.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;
import app.format.HashHelper;
import java.util.List;

public final class ObjectCard {
    public final String title;
    public final List lines;
    public final String bookUrl;
    public final String source;
    public final String sourceUrl;

    /**
     * The arguments are in a different order from the fields: lines is passed last.
     */
    public ObjectCard(String title, String bookUrl, String source, String sourceUrl, List lines) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(source, "source");
        this.title = title;
        this.lines = lines;
        this.bookUrl = bookUrl;
        this.source = source;
        this.sourceUrl = sourceUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectCard)) {
            return false;
        }
        ObjectCard that = (ObjectCard) other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        // List.equals compares the lines element by element, and two null lists count as equal.
        if (!Intrinsics.areEqual(this.lines, that.lines)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookUrl, that.bookUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, that.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceUrl, that.sourceUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor rejects a null title, so its hash needs no null guard, unlike bookUrl
        // and sourceUrl.
        int h = this.title.hashCode() * 31;
        int h2 = HashHelper.addHash(this.lines, h, 31);
        String bookUrl = this.bookUrl;
        int h3 = androidx.fragment.app.y_2.c((h2 + (bookUrl == null ? 0 : bookUrl.hashCode())) * 31, 31, this.source);
        String sourceUrl = this.sourceUrl;
        return h3 + (sourceUrl != null ? sourceUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.title;
        String str2 = this.bookUrl;
        String source = this.source;
        StringBuilder sb = new StringBuilder();
        sb.append("ObjectCard(title=");
        sb.append(str);
        sb.append(", lines=");
        sb.append(this.lines);
        sb.append(", bookUrl=");
        HashHelper.appendFields(sb, str2, ", source=", source, ", sourceUrl=");
        return HashHelper.finish(sb, this.sourceUrl, ")");
    }
}
