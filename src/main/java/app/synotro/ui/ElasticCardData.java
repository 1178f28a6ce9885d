/*
 * Immutable pair of float sizes that returns itself from d, whatever density is passed. Equality
 * and toString compare and format both floats through c3.f_2 helpers.
 */
package app.synotro.ui;

public final class ElasticCardData implements d2.y0_2 {
    public final float minSide;
    public final float floor;

    public ElasticCardData(float f, float f2) {
        this.minSide = f;
        this.floor = f2;
    }

    @Override
    public final Object d(c3.c_2 density) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(density, "<this>");
        return this;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ElasticCardData) {
                ElasticCardData elasticCardData = (ElasticCardData) obj;
                if (c3.f_2.a(this.minSide, elasticCardData.minSide)) {
                    if (c3.f_2.a(this.floor, elasticCardData.floor)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is floor's hash plus 31 times minSide's hash, covering the same two fields that
        // equals compares.
        return Float.hashCode(this.floor) + Float.hashCode(this.minSide) * 31;
    }

    public final String toString() {
        return "ElasticCardData(minSide=" + c3.f_2.b(this.minSide) + ", floor=" + c3.f_2.b(this.floor) + ")";
    }
}
