// Stand-in for the minimal JSON parser shaded into ML Kit Translate, named app.support.JsonParser; the values it reads
// are app.json.TrailPoint, which parses with Gson.
package app.support;

import app.json.TrailPoint;

public final class JsonParser {

    private JsonParser() {
    }

    /** Reads one JSON text; malformed text throws app.json.JsonException. */
    public static TrailPoint parse(String text) {
        return TrailPoint.read(text);
    }
}
