package app.marine;

import java.io.Serializable;

/** The JSON codec ({@link JsonKt}) under the name the chart packs' parser uses for it. */
public final class MiniJson extends JsonKt {
    private MiniJson() {
    }

    /** UTF-8 JSON bytes as plain values (see {@link JsonKt#parse(String)}). */
    public static Serializable parse(byte[] bytes) {
        return parseJsonBytes(bytes);
    }
}
