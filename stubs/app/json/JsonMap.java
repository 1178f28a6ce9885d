// Stand-in for the member table of the minimal JSON reader shaded into ML Kit Translate, obfuscated as app.json.JsonMap.
package app.json;

import java.util.LinkedHashMap;

public class JsonMap extends LinkedHashMap<String, TrailPoint> {
}
