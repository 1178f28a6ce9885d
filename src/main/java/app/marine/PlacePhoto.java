/*
 * Immutable photo record with title, links, author, license, caption, an optional distance in
 * metres, pixel size and an author-known flag. Equality covers all ten fields, and the hash and
 * text form follow the same order.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class PlacePhoto {
    public final String title;
    public final String thumbUrl;
    public final String pageUrl;
    public final String author;
    public final String license;
    public final String caption;
    public final Double distM;
    public final int width;
    public final int height;
    public final boolean authorKnown;

    public PlacePhoto(String title, String thumbUrl, String pageUrl, String author, String license, String caption, Double d, int i, int i2, boolean z) {
        // Only pageUrl and license are checked for null on entry; a null in either throws at once.
        Intrinsics.checkNotNullParameter(pageUrl, "pageUrl");
        Intrinsics.checkNotNullParameter(license, "license");
        this.title = title;
        this.thumbUrl = thumbUrl;
        this.pageUrl = pageUrl;
        this.author = author;
        this.license = license;
        this.caption = caption;
        this.distM = d;
        this.width = i;
        this.height = i2;
        this.authorKnown = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlacePhoto)) {
            return false;
        }
        PlacePhoto placePhoto = (PlacePhoto) other;
        // Intrinsics.areEqual treats two nulls as equal, so the nullable strings and the boxed
        // distance compare safely; the ints and the flag compare by value.
        return Intrinsics.areEqual(this.title, placePhoto.title) && Intrinsics.areEqual(this.thumbUrl, placePhoto.thumbUrl) && Intrinsics.areEqual(this.pageUrl, placePhoto.pageUrl) && Intrinsics.areEqual(this.author, placePhoto.author) && Intrinsics.areEqual(this.license, placePhoto.license) && Intrinsics.areEqual(this.caption, placePhoto.caption) && Intrinsics.areEqual((Object) this.distM, placePhoto.distM) && this.width == placePhoto.width && this.height == placePhoto.height && this.authorKnown == placePhoto.authorKnown;
    }

    @Override
    public final int hashCode() {
        // The five leading strings are folded with factor 31; title is dereferenced directly, so
        // its hashCode needs it to be non-null.
        int combineString = androidx.fragment.app.y_2.c(androidx.fragment.app.y_2.c(androidx.fragment.app.y_2.c(androidx.fragment.app.y_2.c(this.title.hashCode() * 31, 31, this.thumbUrl), 31, this.pageUrl), 31, this.author), 31, this.license);
        String str = this.caption;
        // A null caption adds 0, which keeps the hash defined when caption is missing.
        int hashCode = (combineString + (str == null ? 0 : str.hashCode())) * 31;
        Double d = this.distM;
        // The distance adds 0 when null; width, height and the author flag are then folded in that
        // order.
        return Boolean.hashCode(this.authorKnown) + o4.a_2.c(this.height, o4.a_2.c(this.width, (hashCode + (d != null ? d.hashCode() : 0)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlacePhoto(title=");
        sb.append(this.title);
        sb.append(", thumbUrl=");
        sb.append(this.thumbUrl);
        sb.append(", pageUrl=");
        // o4.a_2.A appends the value and the next two labels in one call; the remaining fields go
        // through plain appends.
        o4.a_2.A(sb, this.pageUrl, ", author=", this.author, ", license=");
        o4.a_2.A(sb, this.license, ", caption=", this.caption, ", distM=");
        sb.append(this.distM);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", authorKnown=");
        sb.append(this.authorKnown);
        sb.append(")");
        return sb.toString();
    }
}
