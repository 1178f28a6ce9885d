package app.marine;

import java.util.ArrayList;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a harbour list (the bundled harbours file, or a region's "harbours" part): a JSON object
 * whose "items" are arrays [name ("" for an unnamed one, shown as its kind), kind (marina,
 * harbour, anchorage or fuel), lat, lon, VHF channel or null, phone or null, inland].
 */
public final class CategoryParser {
    private CategoryParser() {
    }

    /**
     * Pair(list of Harbour, the file's "_format" note or ""). Rows that are too short, of an
     * unknown kind or without a position are skipped; a document that is not such an object
     * throws JSONException.
     */
    public static y7.f_2 parse(String text) throws JSONException {
        JSONObject root = new JSONObject(text);
        JSONArray items = root.getJSONArray("items");
        ArrayList harbours = new ArrayList(items.length());
        for (int i = 0; i < items.length(); i++) {
            JSONArray row = items.optJSONArray(i);
            if (row == null || row.length() < 4) {
                continue;
            }
            HarbourKind kind;
            try {
                kind = HarbourKind.valueOf(row.optString(1, "").toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException unknownKind) {
                continue;
            }
            Object lat = row.opt(2);
            Object lon = row.opt(3);
            if (!(lat instanceof Number) || !(lon instanceof Number)) {
                continue;
            }
            String name = row.optString(0, "");
            harbours.add(new Harbour(name, kind, new LatLon(((Number) lat).doubleValue(), ((Number) lon).doubleValue()), text(row, 4), text(row, 5),
                    !name.isEmpty(), row.optBoolean(6, false)));
        }
        return new y7.f_2(harbours, root.optString("_format", ""));
    }

    /** A row's string or number at index as text; null when missing or JSON null. */
    private static String text(JSONArray row, int index) {
        Object value = row.opt(index);
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        String s = value.toString().trim();
        return s.isEmpty() ? null : s;
    }
}
