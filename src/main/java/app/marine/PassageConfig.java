/*
 * Immutable passage settings whose constructor merges explicit arguments with fixed fallbacks
 * chosen by a bitmask, and records the JVM default time zone. equals, hashCode and toString cover
 * all ten fields, including the zone.
 */
package app.marine;

import java.util.Objects;
import java.util.TimeZone;

public final class PassageConfig {
    public final boolean wakeEnabled;

    public final boolean noBridge;

    public final boolean preferRoute;

    public final boolean shelterEnabled;

    /** Ponor. */
    public final Double draftM;

    public final Double tideDepthM;

    public final double runM;

    public final double anchorDistM;

    /** Marina mode. */
    public final boolean marina;

    /**
     * Read once at construction, so two configs built under different default zones are unequal
     * even when their arguments are identical.
     */
    public final TimeZone timeZone;

    /**
     * Nastavené bity v {@code defaults} nahradí odpovídající argument výchozí hodnotou;
     * časové pásmo je vždy výchozí systémové.
     */
    public PassageConfig(boolean wakeEnabled, boolean noBridge, boolean preferRoute,
                         boolean shelterEnabled, Double draftM, Double tideDepthM,
                         double runM, double anchorDistM, boolean marina, int defaults) {
        TimeZone zone = TimeZone.getDefault();
        // Bits 0x1, 0x2, 0x4 and 0x8 force the four booleans to true, and 0x10 and 0x20 force the
        // two depths to null. Bit 0x40 sets runM to 1.0, 0x80 sets anchorDistM to 0.5 and 0x100
        // forces marina to false. Example: defaults 0xC0 keeps every argument except runM = 1.0
        // and anchorDistM = 0.5, while defaults 0 keeps them all.
        this.wakeEnabled = (defaults & 0x1) != 0 ? true : wakeEnabled;
        this.noBridge = (defaults & 0x2) != 0 ? true : noBridge;
        this.preferRoute = (defaults & 0x4) != 0 ? true : preferRoute;
        this.shelterEnabled = (defaults & 0x8) != 0 ? true : shelterEnabled;
        this.draftM = (defaults & 0x10) != 0 ? null : draftM;
        this.tideDepthM = (defaults & 0x20) != 0 ? null : tideDepthM;
        this.runM = (defaults & 0x40) != 0 ? 1.0 : runM;
        this.anchorDistM = (defaults & 0x80) != 0 ? 0.5 : anchorDistM;
        this.marina = (defaults & 0x100) != 0 ? false : marina;
        this.timeZone = zone;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PassageConfig)) {
            return false;
        }
        PassageConfig other = (PassageConfig) o;
        // Primitive doubles use Double.compare, so NaN equals NaN and 0.0 differs from -0.0. The
        // boxed depths use Objects.equals, so two nulls match.
        return wakeEnabled == other.wakeEnabled
                && noBridge == other.noBridge
                && preferRoute == other.preferRoute
                && shelterEnabled == other.shelterEnabled
                && Objects.equals(draftM, other.draftM)
                && Objects.equals(tideDepthM, other.tideDepthM)
                && Double.compare(runM, other.runM) == 0
                && Double.compare(anchorDistM, other.anchorDistM) == 0
                && marina == other.marina
                && Objects.equals(timeZone, other.timeZone);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order with multiplier 31, counts null depths as 0 and adds
        // the zone hash last, so configs that are equal hash alike.
        int result = Boolean.hashCode(wakeEnabled) * 31;
        result = (result + Boolean.hashCode(noBridge)) * 31;
        result = (result + Boolean.hashCode(preferRoute)) * 31;
        result = (result + Boolean.hashCode(shelterEnabled)) * 31;
        result = (result + (draftM == null ? 0 : draftM.hashCode())) * 31;
        result = (result + (tideDepthM != null ? tideDepthM.hashCode() : 0)) * 31;
        result = (result + Double.hashCode(runM)) * 31;
        result = (result + Double.hashCode(anchorDistM)) * 31;
        result = (result + Boolean.hashCode(marina)) * 31;
        return timeZone.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Cfg(wake=" + wakeEnabled + ", nb=" + noBridge + ", pr=" + preferRoute + ", sh=" + shelterEnabled
                + ", draft=" + draftM + ", tdepth=" + tideDepthM + ", runM=" + runM + ", anchorM=" + anchorDistM
                + ", marina=" + marina + ", tz=" + timeZone + ")";
    }
}
