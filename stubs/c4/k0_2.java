// Stand-in for AndroidX DataStore's file storage, obfuscated as c4.k0_2: keeps preferences in the file its
// producer names, as a JSON object of typed values.
package c4;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps preferences as a JSON object of type and value pairs, unlike DataStore, which writes the
 * preferences protobuf. It also never checks, as DataStore's file storage does, that no other
 * active store uses the same file.
 */
public final class k0_2 implements app.storage.StorageReader {
    private final Function0<?> produceFile;
    private File file;

    public k0_2(Function0<?> produceFile) {
        this.produceFile = produceFile;
    }

    private synchronized File file() {
        if (file == null) {
            file = (File) produceFile.invoke();
        }
        return file;
    }

    /** The stored values; empty when nothing was written yet. */
    @Override
    public Map<String, Object> read() throws IOException {
        File source = file();
        Map<String, Object> values = new LinkedHashMap<>();
        if (!source.exists()) {
            return values;
        }
        try {
            JSONObject stored = new JSONObject(new String(Files.readAllBytes(source.toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> names = stored.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONArray typed = stored.getJSONArray(name);
                values.put(name, decode(typed.getString(0), typed.get(1)));
            }
        } catch (JSONException e) {
            // A parse failure here is a plain IOException, while DataStore throws its
            // CorruptionException, the failure its corruption handler acts on.
            throw new IOException("Unable to parse preferences proto.", e);
        }
        return values;
    }

    /** Writes the values through a scratch file renamed over the old one. */
    public void write(Map<String, Object> values) throws IOException {
        File target = file();
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Unable to create parent directories of " + target);
        }
        JSONObject stored = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                stored.put(entry.getKey(), encode(entry.getValue()));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        File scratch = new File(target.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(scratch)) {
            out.write(stored.toString().getBytes(StandardCharsets.UTF_8));
            out.getFD().sync();
        }
        if (!scratch.renameTo(target)) {
            throw new IOException("Unable to rename " + scratch + " to " + target);
        }
    }

    private static JSONArray encode(Object value) throws JSONException {
        JSONArray typed = new JSONArray();
        if (value instanceof Boolean) {
            typed.put("boolean").put(value);
        } else if (value instanceof Integer) {
            typed.put("int").put(value);
        } else if (value instanceof Long) {
            typed.put("long").put(String.valueOf(value));
        } else if (value instanceof Float) {
            typed.put("float").put(String.valueOf(value));
        } else if (value instanceof Double) {
            typed.put("double").put(String.valueOf(value));
        } else if (value instanceof Set) {
            typed.put("set").put(new JSONArray((Set<?>) value));
        } else {
            typed.put("string").put(String.valueOf(value));
        }
        return typed;
    }

    private static Object decode(String type, Object value) throws JSONException {
        switch (type) {
            case "boolean":
                return (Boolean) value;
            case "int":
                return ((Number) value).intValue();
            case "long":
                return Long.parseLong((String) value);
            case "float":
                return Float.parseFloat((String) value);
            case "double":
                return Double.parseDouble((String) value);
            case "set": {
                JSONArray items = (JSONArray) value;
                Set<String> set = new LinkedHashSet<>();
                for (int index = 0; index < items.length(); index++) {
                    set.add(items.getString(index));
                }
                return set;
            }
            default:
                return (String) value;
        }
    }
}
