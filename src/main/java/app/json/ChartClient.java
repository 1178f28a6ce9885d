package app.json;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The chart server as the Garmin chart downloader talks to it: its HTTP fetcher, the folder the
 * charts are kept in, the server's base address and how to wait between polls.
 */
public final class ChartClient {
    public final int kind;
    public Object http;
    public Object dir;
    public Object baseUrl;
    public Object sleeper;

    public ChartClient(int kind) {
        this.kind = kind;
    }

    /**
     * A JSON object answer as a map (nested objects as maps, arrays as lists, null as null);
     * no body, no object or broken JSON gives null.
     */
    public static Map<String, Object> parseJson(byte[] body) {
        if (body == null) {
            return null;
        }
        try {
            Object value = new JSONTokener(new String(body, StandardCharsets.UTF_8)).nextValue();
            return value instanceof JSONObject ? toMap((JSONObject) value) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, plain(object.get(key)));
        }
        return map;
    }

    private static Object plain(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
