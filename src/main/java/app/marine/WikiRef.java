/*
 * Immutable language and title pair for a wiki article, equal when both strings are equal.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

/** Wiki article reference: [lang] and [title]. */
public final class WikiRef {
    public final String lang;
    public final String title;

    public WikiRef(String lang, String title) {
        // Null arguments are rejected here, which lets hashCode call both strings directly.
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(title, "title");
        this.lang = lang;
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        return (o instanceof WikiRef)
                && Intrinsics.areEqual(this.lang, ((WikiRef) o).lang)
                && Intrinsics.areEqual(this.title, ((WikiRef) o).title);
    }

    @Override
    public final int hashCode() {
        // E.g. lang "en" hashes to 3241, which times 31 gives 100471, and the title's hash is
        // added to that.
        int b = lang.hashCode() * 31;
        return title.hashCode() + b;
    }

    @Override
    public final String toString() {
        return "WikiRef(lang=" + this.lang + ", title=" + this.title + ")";
    }
}
