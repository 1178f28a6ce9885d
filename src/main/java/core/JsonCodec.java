package core;

import app.marine.JsonKt;

/** The JSON codec ({@link JsonKt}) under the name the import resume uses for it. */
public final class JsonCodec extends JsonKt {
    private JsonCodec() {
    }
}
