/*
 * Keeps a points-and-routes MapState in memory and in a JSON file. The constructor reads the file
 * once into an s0_2 built by h0_2.b, and save both updates that s0_2 and rewrites the file. Load
 * and save failures are caught and passed to DiagnosticLog under the tag imported, and neither is
 * thrown to the caller. state and _state refer to the same object, so readers see every value save
 * publishes.
 */
package app.data2;

import app.marine.AnchorGeometry;
import app.marine.DiagnosticLog;
import app.marine.JsonKt;

import g6.ye;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import y8.h0_2;
import y8.s0_2;

public final class TripStore {
    public final File file;
    public final s0_2 _state;
    public final s0_2 state;

    public TripStore(File file) {
        this.file = file;
        MapState mapState;
        loaded:
        {
            Object result;
            try {
                // A missing file, or JSON whose top level is not a Map, gives an empty MapState.
                // Those paths jump past the logging because nothing failed.
                if (!file.isFile()) {
                    mapState = new MapState();
                    break loaded;
                }
                Serializable parsed = JsonKt.parseJsonBytes(j8.k_2.d(file));
                Map map = parsed instanceof Map ? (Map) parsed : null;
                if (map == null) {
                    mapState = new MapState();
                    break loaded;
                }
                Iterable empty = z7.t_2.d;
                Object pointsValue = map.get("points");
                List pointsList = pointsValue instanceof List ? (List) pointsValue : null;
                // A missing or non-list points value is treated like z7.t_2.d. Entries for which
                // AnchorGeometry.pointMap returns null are dropped, and the kept maps are passed
                // to z7.m_2.S with 2000.
                Iterable pointItems = pointsList == null ? empty : pointsList;
                ArrayList pointMaps = new ArrayList();
                for (Object item : pointItems) {
                    LinkedHashMap point = AnchorGeometry.pointMap(item);
                    if (point != null) {
                        pointMaps.add(point);
                    }
                }
                List points = z7.m_2.S(pointMaps, 2000);
                Object routesValue = map.get("routes");
                List routesList = routesValue instanceof List ? (List) routesValue : null;
                // routes goes through the same steps with AnchorGeometry.routeMap, and the kept
                // maps are passed to z7.m_2.S with 50.
                Iterable routeItems = routesList != null ? routesList : empty;
                ArrayList routeMaps = new ArrayList();
                for (Object item : routeItems) {
                    LinkedHashMap route = AnchorGeometry.routeMap(item);
                    if (route != null) {
                        routeMaps.add(route);
                    }
                }
                List routes = z7.m_2.S(routeMaps, 50);
                result = new MapState(points, routes);
            } catch (Throwable th) {
                // Any Throwable from reading, parsing or mapping is wrapped by ye.a, so the
                // constructor itself never throws for file content.
                result = ye.a(th);
            }
            // A Throwable found by y7.i.a is logged with the step name load before the fallback
            // below is chosen.
            Throwable th2 = y7.i.a(result);
            if (th2 != null) {
                DiagnosticLog.log("imported", "load", th2);
            }
            // fall back to an empty state when loading failed
            mapState = (MapState) (result instanceof y7.h_2 ? new MapState() : result);
        }
        // Built after every path above has set mapState, so the flow always starts with a value.
        this._state = h0_2.b(mapState);
        this.state = this._state;
    }

    public final void save(MapState mapState) {
        s0_2 stateFlow = this._state;
        // The in-memory state is replaced before the file is written. A failed write is logged,
        // but observers still see the new state while the file keeps the old one.
        stateFlow.k(null, mapState);
        Object result;
        try {
            File parentFile = this.file.getParentFile();
            if (parentFile != null) {
                // The boolean returned by mkdirs is ignored. If the directory still cannot be
                // made, the write below fails and is logged.
                parentFile.mkdirs();
            }
            // write to a temp file first, then move it into place
            File file = new File(this.file.getPath() + ".tmp");
            y7.f_2[] pairArr = new y7.f_2[2];
            pairArr[0] = new y7.f_2("points", mapState.points);
            pairArr[1] = new y7.f_2("routes", mapState.routes);
            // The JSON holds exactly two keys, points and routes. This matches what the
            // constructor reads back.
            j8.k_2.f(file, JsonKt.toJsonBytes(z7.x_2.b(pairArr)));
            // When renameTo returns false, the temp file's bytes are read with j8.k_2.d, written
            // to the target with j8.k_2.f, and the temp file is deleted. In that case the target
            // is overwritten in place rather than swapped in.
            if (!file.renameTo(this.file)) {
                j8.k_2.f(this.file, j8.k_2.d(file));
                file.delete();
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ye.a(th);
        }
        Throwable th2 = y7.i.a(result);
        if (th2 != null) {
            // Any failure from creating directories, writing or renaming is logged with the step
            // name save and then dropped.
            DiagnosticLog.log("imported", "save", th2);
        }
    }

    /** The export's name for state. */
    public final s0_2 getC() {
        // Returns the same s0_2 object as state and _state.
        return state;
    }
}
