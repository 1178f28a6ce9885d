package app.marine;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The tide model of a place when no port station fits: its harmonic constituents ({@link Wave2}
 * terms, summed by {@link Ephemeris}), the LAT and HAT levels in metres, the interpolation method
 * and the distance (km) to the nearest model grid point.
 */
public final class LocalForecast {
    public final ArrayList<Wave2> waves;
    public final double latM;
    public final double hatM;
    public final String method;
    public final double distKm;

    public LocalForecast(ArrayList<Wave2> waves, double latM, double hatM, String method, double distKm) {
        this.waves = waves;
        this.latM = latM;
        this.hatM = hatM;
        this.method = method;
        this.distKm = distKm;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalForecast)) return false;
        LocalForecast other = (LocalForecast) o;
        return waves.equals(other.waves) && Double.compare(latM, other.latM) == 0 && Double.compare(hatM, other.hatM) == 0
                && method.equals(other.method) && Double.compare(distKm, other.distKm) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(waves, latM, hatM, method, distKm);
    }

    @Override
    public String toString() {
        return "LocalForecast(waves=" + waves + ", latM=" + latM + ", hatM=" + hatM + ", method=" + method + ", distKm=" + distKm + ")";
    }
}
