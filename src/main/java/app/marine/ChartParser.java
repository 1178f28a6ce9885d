package app.marine;

import app.core.ChartEntry;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a Garmin chart file ("&lt;id&gt;.garmin.json"): {"id", "west", "south", "east", "north",
 * "records": [{"k", "g", "ox", "oy", "wx", "wy", "e": [{"l": [...], "p": [...]}]}]}, the record
 * fields named as the watch's "gc" messages name them (Snapshot.toPayloads).
 */
public final class ChartParser {
    private ChartParser() {
    }

    /** The chart, or null when the text has no id or no extent; malformed JSON throws. */
    public static ChartEntry parse(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        String id = json.optString("id", "");
        if (id.isEmpty() || !json.has("west") || !json.has("south") || !json.has("east") || !json.has("north")) {
            return null;
        }
        ArrayList records = new ArrayList();
        JSONArray list = json.optJSONArray("records");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject record = list.getJSONObject(i);
            ArrayList entries = new ArrayList();
            JSONArray parts = record.optJSONArray("e");
            for (int j = 0; parts != null && j < parts.length(); j++) {
                JSONObject part = parts.getJSONObject(j);
                entries.add(new Split(values(part.optJSONArray("l")), values(part.optJSONArray("p"))));
            }
            records.add(new Snapshot(record.getString("k"), record.getInt("g"), record.getLong("ox"), record.getLong("oy"),
                    record.getLong("wx"), record.getLong("wy"), entries));
        }
        return new ChartEntry(id, json.getDouble("west"), json.getDouble("south"), json.getDouble("east"), json.getDouble("north"),
                records);
    }

    private static List values(JSONArray array) throws JSONException {
        ArrayList values = new ArrayList();
        for (int i = 0; array != null && i < array.length(); i++) {
            values.add(array.get(i));
        }
        return values;
    }
}
