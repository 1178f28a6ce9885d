/*
 * Immutable value of an integer mmsi with a title and body text; both strings are checked non-null
 * on construction, so equals and hashCode can rely on them.
 */
package app.marine;

import androidx.fragment.app.y_2;
import kotlin.jvm.internal.Intrinsics;

public final class Ring {
    public final int mmsi;
    public final String title;
    public final String body;

    public Ring(int mmsi, String title, String body) {
        // Each check throws, naming the parameter, before any field is set, so no Ring can hold a
        // null title or body.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        this.mmsi = mmsi;
        this.title = title;
        this.body = body;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ring)) {
            return false;
        }
        Ring ring = (Ring) obj;
        if (this.mmsi != ring.mmsi) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ring.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.body, ring.body);
    }

    @Override
    public int hashCode() {
        // Integer.hashCode of mmsi is the number itself; the product and title are passed to
        // y_2.c, then body's hash is added.
        int hash = y_2.c(Integer.hashCode(this.mmsi) * 31, 31, this.title);
        return this.body.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "Ring(mmsi=" + this.mmsi + ", title=" + this.title + ", body=" + this.body + ")";
    }
}
