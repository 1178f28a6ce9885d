package marine;

import app.marine.AisTarget;
import app.marine.FixFreshness;
import app.marine.ShipLook;
import app.marine.ShipStyle;

/** How an AIS target is shown: its colour class, how fresh its position is, moored, dangerous, heading. */
public final class MarinaUtils {
    /** A position younger than this is fresh (the boat AIS's own "recent"). */
    private static final long FRESH_MS = 180_000L;
    /** After this a target gets no more alerts (CacheAlertJob.META_TTL_MS): its signal counts as lost. */
    private static final long LOST_MS = 720_000L;

    private MarinaUtils() {
    }

    /**
     * The look of target at now: the class of its AIS ship type, its position fresh, old or lost by
     * age, moored when its status is at anchor (1) or moored (5), danger as given, and its heading,
     * else its course over ground.
     */
    public static ShipLook buildVesselStatus(AisTarget target, long now, boolean danger) {
        long age = now - target.posAt;
        FixFreshness fresh = age < FRESH_MS ? FixFreshness.FRESH : age < LOST_MS ? FixFreshness.STALE : FixFreshness.LOST;
        Integer status = target.navStatus;
        boolean moored = status != null && (status == 1 || status == 5);
        Double heading = target.headingDeg != null ? target.headingDeg : target.cogDeg;
        return new ShipLook(styleOf(target.shipType), fresh, moored, danger, heading);
    }

    /** The colour class of an AIS ship type (ITU-R M.1371 type codes). */
    private static ShipStyle styleOf(int type) {
        if (type == 30) {
            return ShipStyle.FISHING;
        }
        if (type == 31 || type == 32 || type == 52) {
            return ShipStyle.TUG;
        }
        if (type == 36) {
            return ShipStyle.SAILING;
        }
        if (type == 37) {
            return ShipStyle.PLEASURE;
        }
        switch (type / 10) {
            case 4:
                return ShipStyle.HIGH_SPEED;
            case 5:
                return ShipStyle.SPECIAL;
            case 6:
                return ShipStyle.PASSENGER;
            case 7:
                return ShipStyle.CARGO;
            case 8:
                return ShipStyle.TANKER;
            default:
                return ShipStyle.OTHER;
        }
    }
}
