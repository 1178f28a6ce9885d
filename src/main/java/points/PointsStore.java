package points;

import app.data2.PointsState;
import app.device.DeviceTask;
import app.marine.MarkKind;
import app.marine.NavTarget;
import app.marine.PointBook;
import app.marine.UserPoint;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's points and the selected target, kept in one JSON file. Callers change state by
 * compare-and-set, then call persist and onChanged (which sends the points to the watch).
 */
public final class PointsStore {
    public final DeviceTask file;
    public final y8.s0_2 state;
    public volatile Function0 onChanged;

    public PointsStore(DeviceTask file) {
        this.file = file;
        PointsState loaded;
        // A missing or unreadable file starts with an empty book and no target.
        try {
            loaded = read(file.readJsonFile());
        } catch (Exception e) {
            loaded = null;
        }
        this.state = new y8.s0_2(loaded != null ? loaded : new PointsState(new PointBook(new ArrayList<>(), new ArrayList<>()), null));
        this.onChanged = () -> kotlin.Unit.INSTANCE;
    }

    private static PointsState read(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        ArrayList<UserPoint> points = new ArrayList<>();
        JSONArray list = json.optJSONArray("points");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject p = list.getJSONObject(i);
                points.add(new UserPoint(p.getInt("id"), p.getString("name"), p.getDouble("lat"), p.getDouble("lon"), p.optLong("at")));
            }
        }
        ArrayList<Integer> deleted = new ArrayList<>();
        JSONArray ids = json.optJSONArray("deleted");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                deleted.add(ids.getInt(i));
            }
        }
        NavTarget target = null;
        JSONObject t = json.optJSONObject("target");
        if (t != null) {
            target = new NavTarget(MarkKind.valueOf(t.getString("kind")), t.getString("name"), t.getDouble("lat"), t.getDouble("lon"),
                    t.has("ref") ? Integer.valueOf(t.getInt("ref")) : null);
        }
        return new PointsState(new PointBook(points, deleted), target);
    }

    /** Writes the current state to the file. */
    public final void persist() {
        PointsState current = (PointsState) state.getValue();
        try {
            JSONObject json = new JSONObject();
            JSONArray list = new JSONArray();
            for (UserPoint p : (List<UserPoint>) current.book.points) {
                list.put(new JSONObject().put("id", p.pointId).put("name", p.pointName).put("lat", p.latitude).put("lon", p.longitude).put("at", p.timestamp));
            }
            json.put("points", list);
            json.put("deleted", new JSONArray((List<Integer>) current.book.deleted));
            NavTarget target = current.target;
            if (target != null) {
                JSONObject t = new JSONObject().put("kind", target.kind.name()).put("name", target.name).put("lat", target.lat).put("lon", target.lon);
                if (target.ref != null) {
                    t.put("ref", target.ref.intValue());
                }
                json.put("target", t);
            }
            file.writeJsonFile(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Replaces the book, keeps the target, persists and tells the watch. */
    public final void save(PointBook book) {
        PointsState current;
        do {
            current = (PointsState) state.getValue();
        } while (!state.compareAndSet(current, PointsState.copy(current, book, null, 2)));
        persist();
        onChanged.invoke();
    }

    /**
     * Saves a user point named name at pos (a null name takes the book's next default name), kept
     * in the order the points list shows, then persists and tells the watch.
     */
    public final void saveRoutePoint(String name, app.marine.LatLon pos) {
        long now = System.currentTimeMillis() / 1000;
        PointsState current;
        PointBook book;
        do {
            current = (PointsState) state.getValue();
            PointBook added = (PointBook) PointBook.addPoint(current.book, pos, name, now).getFirst();
            List sorted = z7.m_2.R(added.points, new n2.v_2(12, new app.marine.KeySelector(26)));
            book = new PointBook(sorted, added.deleted);
        } while (!state.compareAndSet(current, PointsState.copy(current, book, null, 2)));
        persist();
        onChanged.invoke();
    }

    /** The export's name for state. */
    public final y8.s0_2 getC() {
        return state;
    }
}
