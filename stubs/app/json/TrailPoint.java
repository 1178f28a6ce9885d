// Stand-in for the JSON value of the minimal JSON reader shaded into ML Kit Translate (reads translate_models_metadata), obfuscated as app.json.TrailPoint.
package app.json;

public class TrailPoint {

    private final Object value;

    TrailPoint(Object value) {
        this.value = value;
    }

    /** Reads one JSON text; malformed text throws JsonException. */
    public static TrailPoint read(String text) {
        com.google.gson.JsonElement root;
        try {
            root = com.google.gson.JsonParser.parseString(text);
        } catch (com.google.gson.JsonParseException e) {
            throw new JsonException(e.getMessage(), e);
        }
        return of(root);
    }

    static TrailPoint of(com.google.gson.JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return new TrailPoint(null);
        }
        if (element.isJsonObject()) {
            JsonMap members = new JsonMap();
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : element.getAsJsonObject().entrySet()) {
                members.put(e.getKey(), of(e.getValue()));
            }
            return new MeanPoint(members);
        }
        if (element.isJsonArray()) {
            java.util.List<TrailPoint> items = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement item : element.getAsJsonArray()) {
                items.add(of(item));
            }
            return new TrailPoint(items);
        }
        com.google.gson.JsonPrimitive p = element.getAsJsonPrimitive();
        return new TrailPoint(p.isString() ? p.getAsString() : p.isBoolean() ? (Object) p.getAsBoolean() : p.getAsNumber());
    }

    /** This value as an object; any other kind of value throws IllegalStateException. */
    public MeanPoint asObject() {
        throw new IllegalStateException("Not an object: " + this);
    }

    /** This value as a string; any other kind of value throws IllegalStateException. */
    public String asString() {
        if (value instanceof String s) {
            return s;
        }
        throw new IllegalStateException("Not a string: " + this);
    }

    @Override
    public String toString() {
        return value instanceof String s ? new com.google.gson.JsonPrimitive(s).toString() : String.valueOf(value);
    }
}
