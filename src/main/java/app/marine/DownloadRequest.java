/*
 * A DownloadRequest is the AnchorUtil subtype that carries one Region2, and it is compared and
 * hashed by that region alone.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadRequest extends AnchorUtil {
    public final Region2 region;

    public DownloadRequest(Region2 region) {
        this.region = region;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DownloadRequest)) return false;
        DownloadRequest other = (DownloadRequest) o;
        if (!Intrinsics.areEqual(this.region, other.region)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // region must be non-null, as hashCode calls it directly.
        return this.region.hashCode();
    }

    @Override
    public final String toString() {
        return "Download(region=" + this.region + ")";
    }
}
