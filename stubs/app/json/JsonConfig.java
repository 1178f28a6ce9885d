// Stand-in for ML Kit's generated log encoder config (EncoderConfig), named app.json.JsonConfig.
package app.json;

import java.util.LinkedHashMap;
import java.util.Map;

import encoding.ObjectEncoder;
import jsonwriter.JsonOptions;
import jsonwriter.JsonStreamWriter;

/** Registers the encoders of the log messages with a JSON or a protobuf encoder builder. */
public final class JsonConfig {

    /** The shared config, made by init(). */
    public static JsonConfig DEFAULT;

    private JsonConfig() {
    }

    public static synchronized void init() {
        if (DEFAULT == null) {
            DEFAULT = new JsonConfig();
        }
    }

    /** JSON: each message writes itself as an object of its fields. */
    public void configure(JsonOptions options) {
        options.lineSeparator.put(LogRecordEnvelope.class, (value, context) -> {
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("systemInfo", ((LogRecordEnvelope) value).sourceInfo);
            ((JsonStreamWriter) context).write(fields);
        });
        options.lineSeparator.put(SourceInfoImpl.class, (value, context) -> {
            SourceInfoImpl info = (SourceInfoImpl) value;
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("isJsonLogging", info.primary);
            fields.put("isThickClient", info.detailed);
            ((JsonStreamWriter) context).write(fields);
        });
    }

    /** Protobuf: the same fields, numbered in that order. */
    @SuppressWarnings("unchecked")
    public void configure(AnchorEvent builder) {
        Map<Class<?>, ObjectEncoder> encoders = (Map<Class<?>, ObjectEncoder>) builder.timestamp;
        encoders.put(LogRecordEnvelope.class,
                (value, context) -> ((StreamingEncoder) context).add(1, ((LogRecordEnvelope) value).sourceInfo));
        encoders.put(SourceInfoImpl.class, (value, context) -> {
            SourceInfoImpl info = (SourceInfoImpl) value;
            ((StreamingEncoder) context).add(1, info.primary).add(2, info.detailed);
        });
    }
}
