/*
 * Holds one entry made of a kind, a SafetyStatus, a title and a body text, with value equality
 * over all four fields and a text form for logs.
 */
package app.marine;

import androidx.fragment.app.y_2;
import kotlin.jvm.internal.Intrinsics;

public class Article {
    public final String kind;
    public final SafetyStatus status;
    public final String title;
    public final String text;

    /**
     * Only title and text are rejected when null; kind and level are stored without a check.
     */
    public Article(String kind, SafetyStatus level, String title, String text) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.kind = kind;
        this.status = level;
        this.title = title;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Article)) {
            return false;
        }
        Article article = (Article) obj;
        if (!Intrinsics.areEqual(this.kind, article.kind)) {
            return false;
        }
        // Statuses are compared by reference with !=, not through equals.
        if (this.status != article.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, article.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, article.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built from kind, status, title and text, the same fields equals compares.
        return this.text.hashCode() + y_2.c((this.status.hashCode() + (this.kind.hashCode() * 31)) * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        // The text starts with "Item(" and labels status as "level", after the constructor
        // parameter rather than the class or field.
        StringBuilder builder = new StringBuilder("Item(kind=");
        builder.append(this.kind);
        builder.append(", level=");
        builder.append(this.status);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(")");
        return builder.toString();
    }
}
