/*
 * Value type wrapping one float, minTile; transform returns the same instance whatever the
 * density.
 */
package app.synotro.ui;

import kotlin.jvm.internal.Intrinsics;
import layout.DensityTransform;
import strings.HashHelper;
import units.Density;
import units.DensityUtils;

public final class TileData implements DensityTransform {
    public final float minTile;

    @Override
    public final Object transform(Density density) {
        Intrinsics.checkNotNullParameter(density, "<this>");
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares minTile through DensityUtils.a, while hashCode uses Float.hashCode of
        // the raw value.
        return this == obj || ((obj instanceof TileData) && DensityUtils.a(this.minTile, ((TileData) obj).minTile));
    }

    public TileData(float minTile) {
        this.minTile = minTile;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.minTile);
    }

    @Override
    public final String toString() {
        // The value is formatted by DensityUtils.b inside the TileData(minTile=...) text.
        return HashHelper.k("TileData(minTile=", DensityUtils.b(this.minTile), ")");
    }
}
