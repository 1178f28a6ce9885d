/*
 * Holds one anchor-watch snapshot in public final fields, and derives from them the alarm and
 * reach radii, fallback positions, the effective depth, whether an alarm should sound now, the
 * input handed to the fix engine, and question timers. A state comes from the full constructor,
 * from a shorter constructor that gives skipped fields fixed starting values, or from copy, which
 * rebuilds a state field by field. The shorter constructor and copy both steer each field with one
 * bit of mask or mask2. List and map fields are stored by reference, not copied. Equality and
 * hashing cover all fields.
 */
package app.marine;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Immutable snapshot of the anchor watch.
 *
 * {@code silencedUntil} is on the {@link SystemClock#elapsedRealtime()} clock; question times are
 * wall-clock seconds.
 */
public final class WatchState {

    /**
     * True for a running watch; the short constructor sets it unless bit 1 of mask is set, copy
     * always carries it over, and while it is false isDroppedFromAnchor returns false and
     * recentQuestion returns null.
     */
    public final boolean active;
    public final @Nullable LatLon anchor;
    /**
     * Base watch radius in meters; the short constructor uses 35.0 when bit 4 of mask is set,
     * outerRadius adds marginMeters to it, and reachRadius scales it by 1.5 when reachMeters is
     * null.
     */
    public final double radiusMeters;
    /**
     * Set only through the constructors: copy always takes it from the source state, as it does
     * active.
     */
    public final long droppedWall;
    /**
     * The short constructor has no parameter for it, so it starts at 0.0, or at null when bit 0x10
     * of mask is set.
     */
    public final @Nullable Double distanceMeters;
    public final double maxDistanceMeters;
    public final @Nullable Double bearingFromAnchor;
    public final @Nullable Double accuracyMeters;
    /**
     * Raw list held by reference; the short constructor only accepts an ArrayList for it, while
     * the full constructor and copy take any List.
     */
    public final List track;

    public final TrackingState alarm;                  // NONE if nothing firing right now
    public final long silencedUntil;           // elapsedRealtime deadline of the current silence
    /**
     * The kind that was silenced — only a more severe alarm pierces the silence.
     */
    public final TrackingState silencedKind;
    public final long outsideSince;
    /**
     * Besides going into the engine input, buildSnapshot uses it as the jump time whenever
     * jumpFixAt is 0 or negative.
     */
    public final long lastFixAt;
    public final long lastGoodFixAt;
    public final long watchStartedAt;

    /**
     * Expected to hold Issue objects: findIssue casts every element it reaches, so any other type
     * there throws ClassCastException.
     */
    public final List issues;
    /**
     * Stored, copied and compared, but buildSnapshot takes its Environment from its argument
     * rather than from this field.
     */
    public final Environment env;
    public final long trackAt;
    public final List recent;

    /**
     * Read through effectiveDepth, which ignores depthLowMeters whenever this is null.
     */
    public final @Nullable Double depthMeters;
    public final @Nullable Double depthLowMeters;
    public final @Nullable Integer chainMeters;
    public final long rev;

    /**
     * Raw map held by reference; copy only accepts a HashMap for it, while both constructors take
     * any Map.
     */
    public final Map warnedAt;
    public final @Nullable LatLon dropPoint;
    public final @Nullable Double swingMeters;
    /**
     * Extra meters that outerRadius adds to radiusMeters and reachRadius adds to the reach figure;
     * the short constructor always starts it at 0.0.
     */
    public final double marginMeters;
    /**
     * Together with jumpFixAt and lastFixAt it decides the recent-jump flag in buildSnapshot;
     * jumpMeters and jumpedOut pass into the engine input unchanged.
     */
    public final boolean jumping;
    public final double jumpMeters;
    /**
     * 0 = unset, the snapshot then falls back to lastFixAt
     */
    public final long jumpFixAt;
    public final boolean jumpedOut;
    public final boolean swingDone;
    public final boolean arcDone;
    public final @Nullable String centerSrc;
    /**
     * accuracy of the latest fix; preferred over accuracyMeters when building the snapshot
     */
    public final @Nullable Double lastFixAccMeters;
    public final @Nullable AnchorDrag rules;
    /**
     * watch plane origin; null = falls back to {@link #dropOrAnchor()}
     */
    public final @Nullable LatLon planeOrigin;
    /**
     * reach circle radius [m]; null = 1.5 * radiusMeters
     */
    public final @Nullable Double reachMeters;
    public final double bowMeters;
    public final @Nullable String boatSrc;
    /**
     * Switches reachRadius from the outer circle to the larger reach circle; the short constructor
     * sets it unless bit 0x200 of mask2 is set.
     */
    public final boolean setting;
    /**
     * the question being asked now
     */
    public final @Nullable Ask question;
    /**
     * Kept after a question ends; recentQuestion returns it for up to 600 seconds while the watch
     * is active and no new question is being asked.
     */
    public final @Nullable Ask lastQuestion;
    public final boolean paused;
    public final boolean peerPaused;
    public final @Nullable String rulesSrc;
    public final long settledAt;
    public final @Nullable Integer reachChainMeters;
    public final boolean recircled;
    public final @Nullable PositionFix2 rowFix;
    public final @Nullable String lastFixSrc;

    /**
     * Builds a state that takes a default for every value whose bit is set in {@code mask}/{@code mask2};
     * values without a parameter start at their defaults.
     */
    public WatchState(@Nullable LatLon anchor, double radiusMeters, long droppedWall, double maxDistanceMeters,
                      ArrayList track, long watchStartedAt, @Nullable Double depthMeters,
                      @Nullable Double depthLowMeters, @Nullable Integer chainMeters, long rev, Map warnedAt,
                      @Nullable LatLon dropPoint, @Nullable Double swingMeters, boolean swingDone, boolean arcDone,
                      @Nullable String centerSrc, @Nullable LatLon planeOrigin, @Nullable Double reachMeters,
                      double bowMeters, @Nullable String boatSrc, @Nullable Integer reachChainMeters,
                      boolean recircled, int mask, int mask2) {
        // Bit n of mask stands for the nth field in declaration order, from active at bit 1 to
        // jumpedOut at 0x80000000, and mask2 continues from swingDone at bit 1 to lastFixSrc at
        // 0x80000. Only active, setting and the fields with a parameter test their bits; the rest
        // start fixed, e.g. alarm and silencedKind at NONE, env at a new Environment, issues and
        // recent at z7.t_2.d. Example: mask 0x4 with mask2 0 gives an active, setting state of
        // radius 35.0 that keeps every other parameter.
        this((mask & 1) == 0,
                (mask & 2) != 0 ? null : anchor,
                (mask & 4) != 0 ? 35.0 : radiusMeters,
                (mask & 8) != 0 ? 0L : droppedWall,
                (mask & 0x10) != 0 ? null : 0.0,
                (mask & 0x20) != 0 ? 0.0 : maxDistanceMeters,
                null,
                null,
                (mask & 0x100) != 0 ? z7.t_2.d : track,
                TrackingState.NONE,
                0L,
                TrackingState.NONE,
                0L,
                0L,
                0L,
                (mask & 0x8000) != 0 ? 0L : watchStartedAt,
                z7.t_2.d,
                new Environment(),
                0L,
                z7.t_2.d,
                (mask & 0x100000) != 0 ? null : depthMeters,
                (mask & 0x200000) != 0 ? null : depthLowMeters,
                (mask & 0x400000) != 0 ? null : chainMeters,
                (mask & 0x800000) != 0 ? 0L : rev,
                (mask & 0x1000000) != 0 ? z7.u_2.d : warnedAt,
                (mask & 0x2000000) != 0 ? null : dropPoint,
                (mask & 0x4000000) != 0 ? null : swingMeters,
                0.0,
                false,
                0.0,
                0L,
                false,
                (mask2 & 1) != 0 ? false : swingDone,
                (mask2 & 2) != 0 ? false : arcDone,
                (mask2 & 4) != 0 ? null : centerSrc,
                null,
                null,
                (mask2 & 0x20) != 0 ? null : planeOrigin,
                (mask2 & 0x40) != 0 ? null : reachMeters,
                (mask2 & 0x80) != 0 ? 0.0 : bowMeters,
                (mask2 & 0x100) != 0 ? null : boatSrc,
                (mask2 & 0x200) == 0,
                null,
                null,
                false,
                false,
                null,
                0L,
                (mask2 & 0x10000) != 0 ? null : reachChainMeters,
                (mask2 & 0x20000) != 0 ? false : recircled,
                null,
                null);
    }

    /**
     * Takes every field in declaration order, the same order the mask bits of the short
     * constructor and copy follow.
     */
    public WatchState(boolean active, @Nullable LatLon anchor, double radiusMeters, long droppedWall,
                      @Nullable Double distanceMeters, double maxDistanceMeters,
                      @Nullable Double bearingFromAnchor, @Nullable Double accuracyMeters,
                      List track, TrackingState alarm, long silencedUntil, TrackingState silencedKind,
                      long outsideSince, long lastFixAt, long lastGoodFixAt, long watchStartedAt,
                      List issues, Environment env, long trackAt,
                      List recent, @Nullable Double depthMeters, @Nullable Double depthLowMeters, @Nullable Integer chainMeters, long rev, Map warnedAt,
                      @Nullable LatLon dropPoint, @Nullable Double swingMeters, double marginMeters, boolean jumping, double jumpMeters, long jumpFixAt,
                      boolean jumpedOut, boolean swingDone, boolean arcDone, @Nullable String centerSrc,
                      @Nullable Double lastFixAccMeters, @Nullable AnchorDrag rules, @Nullable LatLon planeOrigin, @Nullable Double reachMeters,
                      double bowMeters, @Nullable String boatSrc, boolean setting, @Nullable Ask question, @Nullable Ask lastQuestion, boolean paused,
                      boolean peerPaused, @Nullable String rulesSrc, long settledAt, @Nullable Integer reachChainMeters, boolean recircled,
                      @Nullable PositionFix2 rowFix, @Nullable String lastFixSrc) {
        // Assigns each argument as given, with no checks and no copies of the lists or the map, so
        // a caller that later mutates one of them changes what this state reports.
        this.active = active;
        this.anchor = anchor;
        this.radiusMeters = radiusMeters;
        this.droppedWall = droppedWall;
        this.distanceMeters = distanceMeters;
        this.maxDistanceMeters = maxDistanceMeters;
        this.bearingFromAnchor = bearingFromAnchor;
        this.accuracyMeters = accuracyMeters;
        this.track = track;
        this.alarm = alarm;
        this.silencedUntil = silencedUntil;
        this.silencedKind = silencedKind;
        this.outsideSince = outsideSince;
        this.lastFixAt = lastFixAt;
        this.lastGoodFixAt = lastGoodFixAt;
        this.watchStartedAt = watchStartedAt;
        this.issues = issues;
        this.env = env;
        this.trackAt = trackAt;
        this.recent = recent;
        this.depthMeters = depthMeters;
        this.depthLowMeters = depthLowMeters;
        this.chainMeters = chainMeters;
        this.rev = rev;
        this.warnedAt = warnedAt;
        this.dropPoint = dropPoint;
        this.swingMeters = swingMeters;
        this.marginMeters = marginMeters;
        this.jumping = jumping;
        this.jumpMeters = jumpMeters;
        this.jumpFixAt = jumpFixAt;
        this.jumpedOut = jumpedOut;
        this.swingDone = swingDone;
        this.arcDone = arcDone;
        this.centerSrc = centerSrc;
        this.lastFixAccMeters = lastFixAccMeters;
        this.rules = rules;
        this.planeOrigin = planeOrigin;
        this.reachMeters = reachMeters;
        this.bowMeters = bowMeters;
        this.boatSrc = boatSrc;
        this.setting = setting;
        this.question = question;
        this.lastQuestion = lastQuestion;
        this.paused = paused;
        this.peerPaused = peerPaused;
        this.rulesSrc = rulesSrc;
        this.settledAt = settledAt;
        this.reachChainMeters = reachChainMeters;
        this.recircled = recircled;
        this.rowFix = rowFix;
        this.lastFixSrc = lastFixSrc;
    }

    /**
     * Copies {@code state}, keeping its value wherever the matching bit of {@code mask}/{@code mask2} is set and
     * taking the argument otherwise. {@code active} and {@code droppedWall} are always kept.
     */
    public static WatchState copy(
        WatchState state,
        @Nullable LatLon anchor,
        double radiusM,
        @Nullable Double distanceM,
        double maxDistanceM,
        @Nullable Double bearingFromAnchor,
        @Nullable Double accuracyM,
        List track,
        TrackingState alarm,
        long silencedUntil,
        TrackingState silencedKind,
        long outsideSince,
        long lastFixAt,
        long lastGoodFixAt,
        long watchStartedAt,
        List issues,
        Environment env,
        long trackAt,
        List recent,
        @Nullable Double depthM,
        @Nullable Double depthLowM,
        @Nullable Integer chainM,
        long rev,
        HashMap warnedAt,
        @Nullable LatLon dropPoint,
        @Nullable Double swingM,
        double marginM,
        boolean jumping,
        double jumpM,
        long jumpFixAt,
        boolean jumpedOut,
        boolean swingDone,
        boolean arcDone,
        @Nullable String centerSrc,
        @Nullable Double lastFixAccM,
        @Nullable AnchorDrag rules,
        @Nullable LatLon planeOrigin,
        @Nullable Double reachM,
        double bowM,
        @Nullable String boatSrc,
        boolean setting,
        @Nullable Ask question,
        @Nullable Ask lastQuestion,
        boolean paused,
        boolean peerPaused,
        @Nullable String rulesSrc,
        long settledAt,
        @Nullable Integer reachChainM,
        boolean recircled,
        @Nullable PositionFix2 rowFix,
        @Nullable String lastFixSrc,
        int mask,
        int mask2
    ) {
        // Uses the same bit layout as the short constructor but the opposite sense: a set bit
        // keeps the source value, a clear bit takes the argument, and bits 1 and 8 of mask are
        // never read. Example: mask ~0x200 with mask2 -1 keeps every field except alarm, which
        // comes from the argument; mask -1 with mask2 ~0x400 replaces only question.
        return new WatchState(
            state.active,
            (mask & 2) != 0 ? state.anchor : anchor,
            (mask & 4) != 0 ? state.radiusMeters : radiusM,
            state.droppedWall,
            (mask & 0x10) != 0 ? state.distanceMeters : distanceM,
            (mask & 0x20) != 0 ? state.maxDistanceMeters : maxDistanceM,
            (mask & 0x40) != 0 ? state.bearingFromAnchor : bearingFromAnchor,
            (mask & 0x80) != 0 ? state.accuracyMeters : accuracyM,
            (mask & 0x100) != 0 ? state.track : track,
            (mask & 0x200) != 0 ? state.alarm : alarm,
            (mask & 0x400) != 0 ? state.silencedUntil : silencedUntil,
            (mask & 0x800) != 0 ? state.silencedKind : silencedKind,
            (mask & 0x1000) != 0 ? state.outsideSince : outsideSince,
            (mask & 0x2000) != 0 ? state.lastFixAt : lastFixAt,
            (mask & 0x4000) != 0 ? state.lastGoodFixAt : lastGoodFixAt,
            (mask & 0x8000) != 0 ? state.watchStartedAt : watchStartedAt,
            (mask & 0x10000) != 0 ? state.issues : issues,
            (mask & 0x20000) != 0 ? state.env : env,
            (mask & 0x40000) != 0 ? state.trackAt : trackAt,
            (mask & 0x80000) != 0 ? state.recent : recent,
            (mask & 0x100000) != 0 ? state.depthMeters : depthM,
            (mask & 0x200000) != 0 ? state.depthLowMeters : depthLowM,
            (mask & 0x400000) != 0 ? state.chainMeters : chainM,
            (mask & 0x800000) != 0 ? state.rev : rev,
            (mask & 0x1000000) != 0 ? state.warnedAt : warnedAt,
            (mask & 0x2000000) != 0 ? state.dropPoint : dropPoint,
            (mask & 0x4000000) != 0 ? state.swingMeters : swingM,
            (mask & 0x8000000) != 0 ? state.marginMeters : marginM,
            (mask & 0x10000000) != 0 ? state.jumping : jumping,
            (mask & 0x20000000) != 0 ? state.jumpMeters : jumpM,
            (mask & 0x40000000) != 0 ? state.jumpFixAt : jumpFixAt,
            (mask & 0x80000000) != 0 ? state.jumpedOut : jumpedOut,
            (mask2 & 1) != 0 ? state.swingDone : swingDone,
            (mask2 & 2) != 0 ? state.arcDone : arcDone,
            (mask2 & 4) != 0 ? state.centerSrc : centerSrc,
            (mask2 & 8) != 0 ? state.lastFixAccMeters : lastFixAccM,
            (mask2 & 0x10) != 0 ? state.rules : rules,
            (mask2 & 0x20) != 0 ? state.planeOrigin : planeOrigin,
            (mask2 & 0x40) != 0 ? state.reachMeters : reachM,
            (mask2 & 0x80) != 0 ? state.bowMeters : bowM,
            (mask2 & 0x100) != 0 ? state.boatSrc : boatSrc,
            (mask2 & 0x200) != 0 ? state.setting : setting,
            (mask2 & 0x400) != 0 ? state.question : question,
            (mask2 & 0x800) != 0 ? state.lastQuestion : lastQuestion,
            (mask2 & 0x1000) != 0 ? state.paused : paused,
            (mask2 & 0x2000) != 0 ? state.peerPaused : peerPaused,
            (mask2 & 0x4000) != 0 ? state.rulesSrc : rulesSrc,
            (mask2 & 0x8000) != 0 ? state.settledAt : settledAt,
            (mask2 & 0x10000) != 0 ? state.reachChainMeters : reachChainM,
            (mask2 & 0x20000) != 0 ? state.recircled : recircled,
            (mask2 & 0x40000) != 0 ? state.rowFix : rowFix,
            (mask2 & 0x80000) != 0 ? state.lastFixSrc : lastFixSrc);
    }

    /** The outer (alarm) circle radius — radiusM plus the current alarm margin. */
    public double outerRadius() {
        // Example: radiusMeters 35 with marginMeters 5 gives an outer radius of 40.
        return radiusMeters + marginMeters;
    }

    /** The reach circle radius while setting; otherwise the outer radius. */
    public double reachRadius() {
        // Outside setting mode the reach circle is the outer circle itself.
        if (!setting) return outerRadius();
        double floor = outerRadius();
        // The reach figure adds a fixed 5 and the margin to reachMeters, or to 1.5 times the
        // radius when unset, and the result never falls below the outer radius. Example: radius
        // 35, margin 0, reachMeters null gives max(35, 52.5 + 5) = 57.5; reachMeters 20 with
        // margin 2 gives max(37, 27) = 37.
        double reachRadius = (reachMeters != null ? reachMeters : 1.5 * radiusMeters) + 5 + marginMeters;
        return Math.max(floor, reachRadius);
    }

    /** The drop point, falling back to the anchor. */
    public @Nullable LatLon dropOrAnchor() {
        // Null only when both dropPoint and anchor are null.
        return dropPoint != null ? dropPoint : anchor;
    }

    /**
     * The watch plane's origin, falling back to {@link #dropOrAnchor()}.
     */
    public @Nullable LatLon effectivePlaneOrigin() {
        // The fallback chain runs planeOrigin, then dropPoint, then anchor, so null comes back
        // only when all three are null.
        return planeOrigin != null ? planeOrigin : dropOrAnchor();
    }

    /**
     * The low depth reading when known, else the depth; null when there is no depth reading.
     */
    public @Nullable Double effectiveDepth() {
        // A low reading without a main reading still yields null. Example: depth 6.0 with low 4.5
        // gives 4.5; depth 6.0 alone gives 6.0; depth null with low 4.5 gives null.
        if (depthMeters == null) return null;
        if (depthLowMeters != null) return depthLowMeters;
        return depthMeters;
    }

    /**
     * True while an active watch has a drop point that differs from the anchor.
     */
    public boolean isDroppedFromAnchor() {
        // A null dropPoint makes drop the anchor itself, so the result is false then; it is also
        // false on an inactive watch or with a null anchor.
        LatLon drop = dropOrAnchor();
        return active && drop != null && anchor != null && !anchor.equals(drop);
    }

    /**
     * Distance in the plane frame between {@link #dropOrAnchor()} and the anchor; 0 when either is missing.
     */
    public double anchorDistance() {
        // With a null dropPoint the measure runs from the anchor to itself; with both dropPoint
        // and anchor null it returns 0 without calling GeoMath.
        LatLon drop = dropOrAnchor();
        if (drop == null || anchor == null) return 0;
        return GeoMath.offsetBetween(drop, anchor).length();
    }

    /**
     * Whether the alarm should sound now. While silenced, only an alarm more severe than the silenced kind
     * (ordinal 1 ranks highest, then 2, then 3) gets through.
     */
    public boolean isAlarming() {
        // now comes from elapsedRealtime, the clock silencedUntil is kept on, so a silencedUntil
        // of 0 or any past deadline lets every alarm other than NONE through without consulting
        // the ranks.
        long now = SystemClock.elapsedRealtime();
        if (alarm != TrackingState.NONE) {
            if (now < silencedUntil) {
                int alarmRank;
                // Ordinals map to ranks 0, 3, 2, and 1 for ordinal 3 and above, where a higher
                // rank is more severe; the same mapping is repeated for silencedKind below, and
                // both switches must stay in step.
                switch (alarm.ordinal()) {
                    case 0:
                        alarmRank = 0;
                        break;
                    case 1:
                        alarmRank = 3;
                        break;
                    case 2:
                        alarmRank = 2;
                        break;
                    default:
                        alarmRank = 1;
                        break;
                }
                int silencedRank;
                switch (silencedKind.ordinal()) {
                    case 0:
                        silencedRank = 0;
                        break;
                    case 1:
                        silencedRank = 3;
                        break;
                    case 2:
                        silencedRank = 2;
                        break;
                    default:
                        silencedRank = 1;
                        break;
                }
                // Only a strictly higher rank breaks the silence. Example: a silencedKind of
                // ordinal 2 (rank 2) still mutes an alarm of ordinal 2 or 3 (ranks 2 and 1), but
                // an alarm of ordinal 1 (rank 3) sounds.
                if (alarmRank <= silencedRank) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /** Snapshot the engine sees at {@code now}. */
    public GpsFixInput buildSnapshot(long now, Environment e) {
        // Accuracy of the latest fix wins over accuracyMeters; when both are null the engine input
        // receives null.
        Double acc = lastFixAccMeters != null ? lastFixAccMeters : accuracyMeters;
        boolean userDragging = alarm == TrackingState.DRAGGING;
        long jumpAt = jumpFixAt > 0 ? jumpFixAt : lastFixAt;
        // A jumpFixAt of 0 or less falls back to lastFixAt, and the jump counts as recent for
        // 30000 units of now after that time. Example: jumpFixAt 0, lastFixAt 100000: now 125000
        // gives 25000 ≤ 30000, so true; now 131000 gives false; with jumping false it is always
        // false.
        boolean recentlyJumped = jumping && (now - jumpAt) <= 30000L;
        // The Environment passed in, not the env field, reaches the engine input, next to the drag
        // flag that is true only while alarm is DRAGGING.
        return new GpsFixInput(now, watchStartedAt, lastGoodFixAt, lastFixAt, acc, e, userDragging, recentlyJumped, jumpMeters, jumpedOut);
    }

    /**
     * First issue of a kind, or null.
     */
    public @Nullable Issue findIssue(AlarmCode kind) {
        // Walks issues in list order and matches kind by identity, returning the first hit; an
        // empty list or no match gives null.
        for (Object o : issues) {
            Issue i = (Issue) o;
            if (i.kind == kind) return i;
        }
        return null;
    }

    /**
     * The last question, when none is being asked on an active watch and it was asked at most 600 seconds before
     * wall clock {@code now}; otherwise null.
     */
    public @Nullable Ask recentQuestion(long now) {
        // now is in milliseconds and lastQuestion.t in seconds, hence the division. Example: t
        // 1000 with now 1,500,000 gives an age of 500 s and returns it; now 1,700,000 gives 700 s
        // and null; an age of exactly 600 s still returns it.
        if (question != null || !active || lastQuestion == null || (now / 1000.0) - lastQuestion.t > 600) {
            return null;
        }
        return lastQuestion;
    }

    /**
     * Seconds left on the question timer at wall clock {@code now} (15 s for a "leaving" question, 30 s otherwise),
     * never below 0, or null when no question is being asked.
     */
    public @Nullable Integer questionSecondsLeft(long now) {
        if (question == null) return null;
        // A null kind does not match, so it gets the 30 second span.
        boolean neutral = "leaving".equals(question.kind);
        double askedSec = question.t;
        double totalSec = neutral ? 15.0 : 30.0;
        double wallMs = now;
        // The remaining seconds round up and clamp at 0. Example: a leaving question with t 1000
        // at now 1,004,200 has 4.2 s elapsed, so 15 − 4.2 = 10.8 gives 11; at now 1,020,000 it
        // gives 0; a now earlier than t yields more than the full span.
        return Math.max(0, (int) Math.ceil(totalSec - (wallMs / 1000 - askedSec)));
    }

    @Override
    public String toString() {
        // Lists all fields in declaration order, labelled with short names such as radiusM,
        // distanceM and depthM rather than the field names.
        return "State(active=" +
            active +
            ", anchor=" +
            anchor +
            ", radiusM=" +
            radiusMeters +
            ", droppedWall=" +
            droppedWall +
            ", distanceM=" +
            distanceMeters +
            ", maxDistanceM=" +
            maxDistanceMeters +
            ", bearingFromAnchor=" +
            bearingFromAnchor +
            ", accuracyM=" +
            accuracyMeters +
            ", track=" +
            track +
            ", alarm=" +
            alarm +
            ", silencedUntil=" +
            silencedUntil +
            ", silencedKind=" +
            silencedKind +
            ", outsideSince=" +
            outsideSince +
            ", lastFixAt=" +
            lastFixAt +
            ", lastGoodFixAt=" +
            lastGoodFixAt +
            ", watchStartedAt=" +
            watchStartedAt +
            ", issues=" +
            issues +
            ", env=" +
            env +
            ", trackAt=" +
            trackAt +
            ", recent=" +
            recent +
            ", depthM=" +
            depthMeters +
            ", depthLowM=" +
            depthLowMeters +
            ", chainM=" +
            chainMeters +
            ", rev=" +
            rev +
            ", warnedAt=" +
            warnedAt +
            ", dropPoint=" +
            dropPoint +
            ", swingM=" +
            swingMeters +
            ", marginM=" +
            marginMeters +
            ", jumping=" +
            jumping +
            ", jumpM=" +
            jumpMeters +
            ", jumpFixAt=" +
            jumpFixAt +
            ", jumpedOut=" +
            jumpedOut +
            ", swingDone=" +
            swingDone +
            ", arcDone=" +
            arcDone +
            ", centerSrc=" +
            centerSrc +
            ", lastFixAccM=" +
            lastFixAccMeters +
            ", rules=" +
            rules +
            ", planeOrigin=" +
            planeOrigin +
            ", reachM=" +
            reachMeters +
            ", bowM=" +
            bowMeters +
            ", boatSrc=" +
            boatSrc +
            ", setting=" +
            setting +
            ", question=" +
            question +
            ", lastQuestion=" +
            lastQuestion +
            ", paused=" +
            paused +
            ", peerPaused=" +
            peerPaused +
            ", rulesSrc=" +
            rulesSrc +
            ", settledAt=" +
            settledAt +
            ", reachChainM=" +
            reachChainMeters +
            ", recircled=" +
            recircled +
            ", rowFix=" +
            rowFix +
            ", lastFixSrc=" +
            lastFixSrc +
            ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WatchState)) return false;
        WatchState that = (WatchState) o;
        // Compares all fields in declaration order; primitive doubles go through Double.compare,
        // so NaN equals NaN while 0.0 and -0.0 differ, and lists and the map compare by their own
        // equals. hashCode must change together with this method.
        if (active != that.active) return false;
        if (!java.util.Objects.equals(anchor, that.anchor)) return false;
        if (Double.compare(radiusMeters, that.radiusMeters) != 0) return false;
        if (droppedWall != that.droppedWall) return false;
        if (!java.util.Objects.equals(distanceMeters, that.distanceMeters)) return false;
        if (Double.compare(maxDistanceMeters, that.maxDistanceMeters) != 0) return false;
        if (!java.util.Objects.equals(bearingFromAnchor, that.bearingFromAnchor)) return false;
        if (!java.util.Objects.equals(accuracyMeters, that.accuracyMeters)) return false;
        if (!java.util.Objects.equals(track, that.track)) return false;
        if (alarm != that.alarm) return false;
        if (silencedUntil != that.silencedUntil) return false;
        if (silencedKind != that.silencedKind) return false;
        if (outsideSince != that.outsideSince) return false;
        if (lastFixAt != that.lastFixAt) return false;
        if (lastGoodFixAt != that.lastGoodFixAt) return false;
        if (watchStartedAt != that.watchStartedAt) return false;
        if (!java.util.Objects.equals(issues, that.issues)) return false;
        if (!java.util.Objects.equals(env, that.env)) return false;
        if (trackAt != that.trackAt) return false;
        if (!java.util.Objects.equals(recent, that.recent)) return false;
        if (!java.util.Objects.equals(depthMeters, that.depthMeters)) return false;
        if (!java.util.Objects.equals(depthLowMeters, that.depthLowMeters)) return false;
        if (!java.util.Objects.equals(chainMeters, that.chainMeters)) return false;
        if (rev != that.rev) return false;
        if (!java.util.Objects.equals(warnedAt, that.warnedAt)) return false;
        if (!java.util.Objects.equals(dropPoint, that.dropPoint)) return false;
        if (!java.util.Objects.equals(swingMeters, that.swingMeters)) return false;
        if (Double.compare(marginMeters, that.marginMeters) != 0) return false;
        if (jumping != that.jumping) return false;
        if (Double.compare(jumpMeters, that.jumpMeters) != 0) return false;
        if (jumpFixAt != that.jumpFixAt) return false;
        if (jumpedOut != that.jumpedOut) return false;
        if (swingDone != that.swingDone) return false;
        if (arcDone != that.arcDone) return false;
        if (!java.util.Objects.equals(centerSrc, that.centerSrc)) return false;
        if (!java.util.Objects.equals(lastFixAccMeters, that.lastFixAccMeters)) return false;
        if (!java.util.Objects.equals(rules, that.rules)) return false;
        if (!java.util.Objects.equals(planeOrigin, that.planeOrigin)) return false;
        if (!java.util.Objects.equals(reachMeters, that.reachMeters)) return false;
        if (Double.compare(bowMeters, that.bowMeters) != 0) return false;
        if (!java.util.Objects.equals(boatSrc, that.boatSrc)) return false;
        if (setting != that.setting) return false;
        if (!java.util.Objects.equals(question, that.question)) return false;
        if (!java.util.Objects.equals(lastQuestion, that.lastQuestion)) return false;
        if (paused != that.paused) return false;
        if (peerPaused != that.peerPaused) return false;
        if (!java.util.Objects.equals(rulesSrc, that.rulesSrc)) return false;
        if (settledAt != that.settledAt) return false;
        if (!java.util.Objects.equals(reachChainMeters, that.reachChainMeters)) return false;
        if (recircled != that.recircled) return false;
        if (!java.util.Objects.equals(rowFix, that.rowFix)) return false;
        if (!java.util.Objects.equals(lastFixSrc, that.lastFixSrc)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds every field in the same order as equals with the multiplier 31, hashing a null
        // nullable field as 0; Double.hashCode treats NaN and -0.0 the way Double.compare does,
        // which keeps this consistent with equals.
        int result = java.lang.Boolean.hashCode(active);
        result = 31 * result + (anchor == null ? 0 : anchor.hashCode());
        result = 31 * result + java.lang.Double.hashCode(radiusMeters);
        result = 31 * result + Long.hashCode(droppedWall);
        result = 31 * result + (distanceMeters == null ? 0 : distanceMeters.hashCode());
        result = 31 * result + java.lang.Double.hashCode(maxDistanceMeters);
        result = 31 * result + (bearingFromAnchor == null ? 0 : bearingFromAnchor.hashCode());
        result = 31 * result + (accuracyMeters == null ? 0 : accuracyMeters.hashCode());
        // track, alarm, silencedKind, issues, env, recent and warnedAt are dereferenced without a
        // null check, so a null in any of them throws NullPointerException here.
        result = 31 * result + track.hashCode();
        result = 31 * result + alarm.hashCode();
        result = 31 * result + Long.hashCode(silencedUntil);
        result = 31 * result + silencedKind.hashCode();
        result = 31 * result + Long.hashCode(outsideSince);
        result = 31 * result + Long.hashCode(lastFixAt);
        result = 31 * result + Long.hashCode(lastGoodFixAt);
        result = 31 * result + Long.hashCode(watchStartedAt);
        result = 31 * result + issues.hashCode();
        result = 31 * result + env.hashCode();
        result = 31 * result + Long.hashCode(trackAt);
        result = 31 * result + recent.hashCode();
        result = 31 * result + (depthMeters == null ? 0 : depthMeters.hashCode());
        result = 31 * result + (depthLowMeters == null ? 0 : depthLowMeters.hashCode());
        result = 31 * result + (chainMeters == null ? 0 : chainMeters.hashCode());
        result = 31 * result + Long.hashCode(rev);
        result = 31 * result + warnedAt.hashCode();
        result = 31 * result + (dropPoint == null ? 0 : dropPoint.hashCode());
        result = 31 * result + (swingMeters == null ? 0 : swingMeters.hashCode());
        result = 31 * result + java.lang.Double.hashCode(marginMeters);
        result = 31 * result + java.lang.Boolean.hashCode(jumping);
        result = 31 * result + java.lang.Double.hashCode(jumpMeters);
        result = 31 * result + Long.hashCode(jumpFixAt);
        result = 31 * result + java.lang.Boolean.hashCode(jumpedOut);
        result = 31 * result + java.lang.Boolean.hashCode(swingDone);
        result = 31 * result + java.lang.Boolean.hashCode(arcDone);
        result = 31 * result + (centerSrc == null ? 0 : centerSrc.hashCode());
        result = 31 * result + (lastFixAccMeters == null ? 0 : lastFixAccMeters.hashCode());
        result = 31 * result + (rules == null ? 0 : rules.hashCode());
        result = 31 * result + (planeOrigin == null ? 0 : planeOrigin.hashCode());
        result = 31 * result + (reachMeters == null ? 0 : reachMeters.hashCode());
        result = 31 * result + java.lang.Double.hashCode(bowMeters);
        result = 31 * result + (boatSrc == null ? 0 : boatSrc.hashCode());
        result = 31 * result + java.lang.Boolean.hashCode(setting);
        result = 31 * result + (question == null ? 0 : question.hashCode());
        result = 31 * result + (lastQuestion == null ? 0 : lastQuestion.hashCode());
        result = 31 * result + java.lang.Boolean.hashCode(paused);
        result = 31 * result + java.lang.Boolean.hashCode(peerPaused);
        result = 31 * result + (rulesSrc == null ? 0 : rulesSrc.hashCode());
        result = 31 * result + Long.hashCode(settledAt);
        result = 31 * result + (reachChainMeters == null ? 0 : reachChainMeters.hashCode());
        result = 31 * result + java.lang.Boolean.hashCode(recircled);
        result = 31 * result + (rowFix == null ? 0 : rowFix.hashCode());
        result = 31 * result + (lastFixSrc == null ? 0 : lastFixSrc.hashCode());
        return result;
    }
}
