/*
 * Final value holder filled by NmeaParser: the GGA decoder sets only hdop and the RMC decoder only
 * sogKn and cogDeg. Equality, hash and text cover all five fields.
 */
package app.marine;

import androidx.fragment.app.y_2;
import kotlin.jvm.internal.Intrinsics;
import util.HashHelper;

/**
 * A position with the optional speed and course over ground and HDOP that the
 * sentence carried.
 */
public final class Position2 {

    public final double lat;

    public final double lon;

    public final Double sogKn;

    public final Double cogDeg;

    public final Double hdop;

    public Position2(double lat, double lon, Double sogKn, Double cogDeg, Double hdop) {
        this.lat = lat;
        this.lon = lon;
        this.sogKn = sogKn;
        this.cogDeg = cogDeg;
        this.hdop = hdop;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Position2)) {
            return false;
        }
        Position2 position2 = (Position2) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, the same rule
        // Double.equals applies to the boxed fields below.
        if (Double.compare(this.lat, position2.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lon, position2.lon) != 0) {
            return false;
        }
        // areEqual makes two null optional fields equal.
        if (!Intrinsics.areEqual((Object) this.sogKn, position2.sogKn)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cogDeg, position2.cogDeg)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.hdop, position2.hdop);
    }

    @Override
    public final int hashCode() {
        // Starts from lat and lon, then adds each optional field with null counted as 0,
        // multiplying by 31 between fields.
        int hash = y_2.b(this.lon, Double.hashCode(this.lat) * 31, 31);
        Double sog = this.sogKn;
        int withSog = (hash + (sog == null ? 0 : sog.hashCode())) * 31;
        Double cog = this.cogDeg;
        int withCog = (withSog + (cog == null ? 0 : cog.hashCode())) * 31;
        Double dop = this.hdop;
        return withCog + (dop != null ? dop.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashHelper.builderWith(this.lat, "Position(lat=", ", lon=");
        sb.append(this.lon);
        sb.append(", sogKn=");
        sb.append(this.sogKn);
        sb.append(", cogDeg=");
        sb.append(this.cogDeg);
        sb.append(", hdop=");
        sb.append(this.hdop);
        sb.append(")");
        return sb.toString();
    }
}
