/*
 * Immutable snapshot of navigation readings: a position with accuracy and fix times, several
 * nullable Double readings, compass data, a satellite count, a signal quality, a source kind,
 * instrument data and two optional position fixes. copy builds a changed snapshot by choosing each
 * field from either an existing state or a new argument under a bit mask, then checks the non-null
 * fields. equals, hashCode and toString cover every field, and hashCode and toString also include
 * a constant false that no field backs.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

/**
 * Состояние навигации.
 */
public final class NavState {
    public final boolean active;
    /**
     * position, accuracyM, the Double readings, boatFix and ownFix may be null; equals and
     * hashCode guard each of them.
     */
    public final LatLon position;
    public final Double accuracyM;
    public final long fixAt;
    public final long fixAgeMs;
    public final Double sogKn;
    public final Double cogDeg;
    public final Double headingDeg;
    public final boolean headingFromBoat;
    public final int compassAccuracy;
    public final Double watchHeadingDeg; // курс по компасу часов
    public final int satellites;
    /**
     * quality and source are checked non-null both by the constructor and by copy.
     */
    public final SignalLevel quality;
    public final Kind source;
    /**
     * equals and hashCode call methods on instruments directly, so every snapshot is expected to
     * carry one; copy checks this.
     */
    public final CableChartModel instruments;
    public final PositionFix3 boatFix;
    public final PositionFix3 ownFix;

    public NavState(
            boolean active,
            LatLon position,
            Double accuracyM,
            long fixAt,
            long fixAgeMs,
            Double sogKn,
            Double cogDeg,
            Double headingDeg,
            boolean headingFromBoat,
            int compassAccuracy,
            Double watchHeadingDeg,
            int satellites,
            SignalLevel quality,
            Kind source,
            CableChartModel instruments,
            PositionFix3 boatFix,
            PositionFix3 ownFix
    ) {
        // Only quality and source are checked here; a null in either throws before any field is
        // set.
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(source, "source");
        this.active = active;
        this.position = position;
        this.accuracyM = accuracyM;
        this.fixAt = fixAt;
        this.fixAgeMs = fixAgeMs;
        this.sogKn = sogKn;
        this.cogDeg = cogDeg;
        this.headingDeg = headingDeg;
        this.headingFromBoat = headingFromBoat;
        this.compassAccuracy = compassAccuracy;
        this.watchHeadingDeg = watchHeadingDeg;
        this.satellites = satellites;
        this.quality = quality;
        this.source = source;
        this.instruments = instruments;
        this.boatFix = boatFix;
        this.ownFix = ownFix;
    }

    // Установленный бит mask означает, что значение берётся из state.
    public static NavState copy(NavState state, boolean active, LatLon position, Double accuracyM, long fixAt,
            long fixAgeMs, Double sogKn, Double cogDeg, Double headingDeg, boolean headingFromBoat,
            int compassAccuracy, Double watchHeadingDeg, int satellites, SignalLevel quality, Kind source,
            CableChartModel instruments, PositionFix3 boatFix, PositionFix3 ownFix, int mask) {
        // Each bit picks one field in declaration order, skipping 0x2000: mask 0 takes every
        // argument, 0x3DFFF keeps all of state, and 0x3DFFD replaces only position.
        boolean newActive = (mask & 1) != 0 ? state.active : active;
        LatLon newPosition = (mask & 2) != 0 ? state.position : position;
        Double newAccuracyM = (mask & 4) != 0 ? state.accuracyM : accuracyM;
        long newFixAt = (mask & 8) != 0 ? state.fixAt : fixAt;
        long newFixAgeMs = (mask & 0x10) != 0 ? state.fixAgeMs : fixAgeMs;
        Double newSogKn = (mask & 0x20) != 0 ? state.sogKn : sogKn;
        Double newCogDeg = (mask & 0x40) != 0 ? state.cogDeg : cogDeg;
        Double newHeadingDeg = (mask & 0x80) != 0 ? state.headingDeg : headingDeg;
        boolean newHeadingFromBoat = (mask & 0x100) != 0 ? state.headingFromBoat : headingFromBoat;
        int newCompassAccuracy = (mask & 0x200) != 0 ? state.compassAccuracy : compassAccuracy;
        Double newWatchHeadingDeg = (mask & 0x400) != 0 ? state.watchHeadingDeg : watchHeadingDeg;
        int newSatellites = (mask & 0x800) != 0 ? state.satellites : satellites;
        SignalLevel newQuality = (mask & 0x1000) != 0 ? state.quality : quality;
        Kind newSource = (mask & 0x4000) != 0 ? state.source : source;
        CableChartModel newInstruments = (mask & 0x8000) != 0 ? state.instruments : instruments;
        PositionFix3 newBoatFix = (mask & 0x10000) != 0 ? state.boatFix : boatFix;
        PositionFix3 newOwnFix = (mask & 0x20000) != 0 ? state.ownFix : ownFix;
        // These checks run on the merged values, so a null quality, source or instruments throws
        // whether it came from state or from an argument.
        Intrinsics.checkNotNullParameter(newQuality, "quality");
        Intrinsics.checkNotNullParameter(newSource, "source");
        Intrinsics.checkNotNullParameter(newInstruments, "instruments");
        return new NavState(newActive, newPosition, newAccuracyM, newFixAt, newFixAgeMs, newSogKn, newCogDeg,
                newHeadingDeg, newHeadingFromBoat, newCompassAccuracy, newWatchHeadingDeg, newSatellites,
                newQuality, newSource, newInstruments, newBoatFix, newOwnFix);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavState)) {
            return false;
        }
        NavState other = (NavState) o;
        // Nullable fields go through areEqual, which treats two nulls as equal; enums are compared
        // by identity, and instruments uses its own equals.
        return active == other.active && Intrinsics.areEqual(position, other.position) && Intrinsics.areEqual((Object) accuracyM, other.accuracyM)
                && fixAt == other.fixAt && fixAgeMs == other.fixAgeMs && Intrinsics.areEqual((Object) sogKn, other.sogKn)
                && Intrinsics.areEqual((Object) cogDeg, other.cogDeg) && Intrinsics.areEqual((Object) headingDeg, other.headingDeg)
                && headingFromBoat == other.headingFromBoat && compassAccuracy == other.compassAccuracy
                && Intrinsics.areEqual((Object) watchHeadingDeg, other.watchHeadingDeg) && satellites == other.satellites
                && quality == other.quality && source == other.source && instruments.equals(other.instruments)
                && Intrinsics.areEqual(boatFix, other.boatFix) && Intrinsics.areEqual(ownFix, other.ownFix);
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(active) * 31;
        // Each nullable field counts as 0 when null, so two states with the same nulls still hash
        // alike.
        result = (result + (position == null ? 0 : position.hashCode())) * 31;
        result = o4.a_2.d(o4.a_2.d((result + (accuracyM == null ? 0 : accuracyM.hashCode())) * 31, 31, fixAt), 31,
                fixAgeMs);
        result = (result + (sogKn == null ? 0 : sogKn.hashCode())) * 31;
        result = (result + (cogDeg == null ? 0 : cogDeg.hashCode())) * 31;
        result = o4.a_2.e((result + (headingDeg == null ? 0 : headingDeg.hashCode())) * 31, headingFromBoat, 31);
        result = o4.a_2.c(compassAccuracy, result, 31);
        result = (result + (watchHeadingDeg == null ? 0 : watchHeadingDeg.hashCode())) * 31;
        result = o4.a_2.c(satellites, result, 31);
        // A constant false is folded in after quality, in the same position where toString prints
        // gpsGateOff=false.
        result = o4.a_2.e((quality.hashCode() + result) * 31, false, 31);
        result = (source.hashCode() + result) * 31;
        result = (instruments.hashCode() + result) * 31;
        result = (result + (boatFix == null ? 0 : boatFix.hashCode())) * 31;
        return result + (ownFix != null ? ownFix.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields are printed in declaration order, with position labelled pos.
        StringBuilder builder = new StringBuilder("NavState(active=");
        builder.append(active);
        builder.append(", pos=");
        builder.append(position);
        builder.append(", accuracyM=");
        builder.append(accuracyM);
        builder.append(", fixAt=");
        builder.append(fixAt);
        o4.a_2.y(builder, ", fixAgeMs=", fixAgeMs, ", sogKn=");
        return builder.append(sogKn).append(", cogDeg=").append(cogDeg).append(", headingDeg=").append(headingDeg)
                .append(", headingFromBoat=").append(headingFromBoat).append(", compassAccuracy=")
                .append(compassAccuracy).append(", watchHeadingDeg=").append(watchHeadingDeg)
                .append(", satellites=").append(satellites).append(", quality=").append(quality)
                .append(", gpsGateOff=false, source=").append(source).append(", instruments=").append(instruments)
                .append(", boatFix=").append(boatFix).append(", ownFix=").append(ownFix).append(")").toString();
    }
}
