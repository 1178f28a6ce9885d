// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext, obfuscated as jsonwriter.JsonStreamWriter.
package jsonwriter;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

import encoding.EncodingException;
import encoding.ObjectEncoder;

/**
 * Writes a value as JSON: nulls, numbers, strings, booleans, maps and collections as themselves,
 * other objects through the object encoder registered for their class, into a JSON object.
 */
public final class JsonStreamWriter {

    public final Writer out;
    private final JsonWriter json;
    private final Map<Class<?>, ObjectEncoder> objectEncoders;
    private final Map<Class<?>, ObjectEncoder> valueEncoders;
    private final ObjectEncoder fallback;
    private final boolean ignoreNulls;

    public JsonStreamWriter(Writer out, Map<Class<?>, ObjectEncoder> objectEncoders, Map<Class<?>, ObjectEncoder> valueEncoders,
                            ObjectEncoder fallback, boolean ignoreNulls) {
        this.out = out;
        this.json = new JsonWriter(out);
        this.json.setSerializeNulls(!ignoreNulls);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
        this.ignoreNulls = ignoreNulls;
    }

    public JsonStreamWriter write(Object value) throws IOException {
        if (value == null) {
            json.nullValue();
        } else if (value instanceof Number n) {
            json.value(n);
        } else if (value instanceof Boolean b) {
            json.value(b);
        } else if (value instanceof CharSequence s) {
            json.value(s.toString());
        } else if (value instanceof Map<?, ?> map) {
            json.beginObject();
            for (Map.Entry<?, ?> e : map.entrySet()) {
                if (e.getValue() == null && ignoreNulls) {
                    continue;
                }
                // Any key becomes text through String.valueOf, whereas firebase's encoder throws
                // EncodingException for map keys that are not String.
                json.name(String.valueOf(e.getKey()));
                write(e.getValue());
            }
            json.endObject();
        } else if (value instanceof Collection<?> items) {
            json.beginArray();
            for (Object item : items) {
                write(item);
            }
            json.endArray();
        } else if (valueEncoders.containsKey(value.getClass())) {
            valueEncoders.get(value.getClass()).encode(value, this);
        } else {
            ObjectEncoder encoder = objectEncoders.getOrDefault(value.getClass(), fallback);
            if (encoder == null) {
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
            json.beginObject();
            encoder.encode(value, this);
            json.endObject();
        }
        return this;
    }

    public void finish() throws IOException {
        json.flush();
    }
}
