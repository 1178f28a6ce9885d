package app.marine;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * A region pack's info.json: {"files": {layer: {"name", "size", "sha256"}}}. A layer without a
 * file name is left out; a missing size counts as 0 and a missing checksum as "" (not checked).
 */
public final class ManifestParser {
    /** Layer to the pack file holding it, in manifest order. */
    public final Map<String, PackFile> files;

    private ManifestParser(Map<String, PackFile> files) {
        this.files = files;
    }

    /** The manifest, or null when it has no "files" object. */
    public static ManifestParser parse(JSONObject json) {
        JSONObject filesJson = json.optJSONObject("files");
        if (filesJson == null) {
            return null;
        }
        LinkedHashMap<String, PackFile> files = new LinkedHashMap<>();
        Iterator<String> layers = filesJson.keys();
        while (layers.hasNext()) {
            String layer = layers.next();
            JSONObject file = filesJson.optJSONObject(layer);
            if (file == null) {
                continue;
            }
            String name = file.optString("name", "");
            if (!name.isEmpty()) {
                files.put(layer, new PackFile(file.optLong("size"), name, file.optString("sha256", "")));
            }
        }
        return new ManifestParser(files);
    }
}
