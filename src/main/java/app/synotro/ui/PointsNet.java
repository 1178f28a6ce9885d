/*
 * Value holding a key, an item list, a thinned list and three booleans, with equality, hashing and
 * text form built from all six fields. A second constructor fills defaults from a bit mask and
 * then hands off to the full one.
 */
package app.synotro.ui;

import app.util.HashHelper;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PointsNet {
    public final List items;
    public final List thinned;
    public final String key;
    public final boolean failed;
    public final boolean loading;
    public final boolean covered;

    /**
     * Bits in flags replace arguments: 1 sets key to "", 2 sets items to z7.t_2.d, and 4 sets
     * thinned to z7.t_2.d. failed is true unless bit 8 is set, covered is true unless bit 0x20 is
     * set, loading is always false, and bit 0x10 is ignored. Flags 0x0B give key "", items
     * z7.t_2.d, the given thinned, failed false and covered true.
     */
    public PointsNet(String key, List items, ArrayList thinned, int flags) {
        this((flags & 1) != 0 ? "" : key, (flags & 2) != 0 ? z7.t_2.d : items,
                (flags & 4) != 0 ? z7.t_2.d : thinned, (flags & 8) == 0, false, (flags & 0x20) == 0);
    }

    public PointsNet(String key, List items, List thinned, boolean failed, boolean loading, boolean covered) {
        // A null key, items or thinned throws here. Through the flag constructor a null key still
        // passes when bit 1 replaces it with "".
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(thinned, "thinned");
        this.key = key;
        this.items = items;
        this.thinned = thinned;
        this.failed = failed;
        this.loading = loading;
        this.covered = covered;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointsNet)) {
            return false;
        }
        PointsNet other = (PointsNet) obj;
        if (!Intrinsics.areEqual(key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, other.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(thinned, other.thinned)) {
            return false;
        }
        if (failed != other.failed) {
            return false;
        }
        if (loading != other.loading) {
            return false;
        }
        return covered == other.covered;
    }

    @Override
    public final int hashCode() {
        int h = key.hashCode() * 31;
        int h2 = HashHelper.mixHash(items, h, 31);
        int h3 = HashHelper.mixBooleanHash(HashHelper.mixBooleanHash(HashHelper.mixHash(thinned, h2, 31),
                failed, 31), loading, 31);
        return Boolean.hashCode(covered) + h3;
    }

    @Override
    public final String toString() {
        return "PointsNet(key=" + key + ", items=" + items + ", thinned=" + thinned + ", failed=" + failed + ", loading=" + loading + ", covered=" + covered + ")";
    }
}
