package d9;

import app.marine.AnchorUtil;
import app.marine.BoatProfile;
import kotlin.Unit;

/**
 * One-argument lambdas R8 merged into one class; kind picks the body. Kind 12 writes a boat
 * profile into the settings (the edit the settings store runs on its preferences); kind 14 is the
 * export callback (the file an export hands on); kind 18 gives the chart loader a watch's feature
 * flags by its id (the log publisher's getWatchFlags); the tile event (16) is not written yet.
 */
public final class c_2 implements l8.c_2 {
    public final int kind;
    public final Object captured;

    public c_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /** The tile event of MainActions.Content (kind 16): the activity and the tile config; the activity is not kept. */
    public c_2(android.content.Context activity, Object tileConfig) {
        this(16, tileConfig);
    }

    @Override
    public Object e(Object value) {
        switch (this.kind) {
            case 12:
                writeBoat((BoatProfile) this.captured, (f4.b_2) value);
                return Unit.INSTANCE;
            case 18:
                return ((app.sync.WatchLogPublisher) this.captured).getWatchFlags((Long) value);
            case 14:
                try {
                    return export((app.synotro.ui.ExportRequest) this.captured, (app.data2.ArchiveManager) value);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }

    /**
     * The export job's work for one request (kind 14): "archive" is the archive of all data; the
     * GPX forms ("gpx", "night_gpx") and the CSV tables ("csv", "night_csv") are written by the same
     * body under its readable name, {@link app.nav.gpx.ContinuationBody} kind 14.
     */
    private static app.data2.Export export(app.synotro.ui.ExportRequest request, app.data2.ArchiveManager manager)
            throws java.io.IOException {
        switch (request.what) {
            case "archive":
                return manager.exportArchive();
            default:
                return (app.data2.Export) new app.nav.gpx.ContinuationBody(14, request).e(manager);
        }
    }

    /**
     * Lengths are stored in decimetres within the ranges the watch's parameters use (length 5 to
     * 40 m, bow 0.3 to 4 m, draft 0.3 to 5 m), chain in whole metres (15 to 200); an empty name, an
     * unknown draft and every unset anchor option remove their keys.
     */
    private static void writeBoat(BoatProfile boat, f4.b_2 prefs) {
        String name = boat.name == null ? "" : boat.name.trim();
        if (name.isEmpty()) {
            prefs.remove(AnchorUtil.KEY_MODEL);
            prefs.remove(AnchorUtil.KEY_MODEL_PROFILE);
        } else {
            prefs.e(AnchorUtil.KEY_MODEL, name);
            prefs.e(AnchorUtil.KEY_MODEL_PROFILE, AnchorUtil.modelProfile(name));
        }
        prefs.e(AnchorUtil.KEY_HULL_TYPE, boat.cat ? "cat" : "mono");
        prefs.e(AnchorUtil.KEY_LENGTH, clamp(decimetres(boat.lengthM), 50, 400));
        prefs.e(AnchorUtil.KEY_BOW, clamp(decimetres(boat.bowM), 3, 40));
        if (boat.draftM != null && boat.draftM > 0.0) {
            prefs.e(AnchorUtil.KEY_DRAFT, clamp(decimetres(boat.draftM), 3, 50));
        } else {
            prefs.remove(AnchorUtil.KEY_DRAFT);
        }
        prefs.e(AnchorUtil.KEY_CHAIN_LENGTH, clamp(boat.chainM, 15, 200));
        prefs.e(AnchorUtil.KEY_SYNC_AT, String.valueOf(boat.at));
        if (boat.antennaBowM != null && Double.isFinite(boat.antennaBowM)) {
            prefs.e(AnchorUtil.keyAntennaBowDm, clamp(decimetres(boat.antennaBowM), 0, 400));
        } else {
            prefs.remove(AnchorUtil.keyAntennaBowDm);
        }
        if (boat.chainMarkM != null) {
            prefs.e(AnchorUtil.keyChainMarkM, clamp(boat.chainMarkM, 1, 50));
        }
        if (boat.chainMm != null) {
            prefs.e(AnchorUtil.KEY_CHAIN_MM, clamp(boat.chainMm, 6, 20));
        } else {
            prefs.remove(AnchorUtil.KEY_CHAIN_MM);
        }
        if (boat.anchorMethod != null && boat.anchorMethod >= 0) {
            prefs.e(AnchorUtil.KEY_ANCHOR_METHOD, boat.anchorMethod);
        } else {
            prefs.remove(AnchorUtil.KEY_ANCHOR_METHOD);
        }
        if (boat.anchorRatio10 != null) {
            prefs.e(AnchorUtil.KEY_ANCHOR_RATIO, clamp(boat.anchorRatio10, 30, 100));
        } else {
            prefs.remove(AnchorUtil.KEY_ANCHOR_RATIO);
        }
        if (boat.anchorStayH != null) {
            prefs.e(AnchorUtil.KEY_ANCHOR_STAY, AnchorUtil.nearestStayHours(boat.anchorStayH));
        } else {
            prefs.remove(AnchorUtil.KEY_ANCHOR_STAY);
        }
    }

    private static int decimetres(double metres) {
        return (int) Math.round(metres * 10.0);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
