package app.marine;

/** The JSON codec ({@link JsonKt}) under the name some files use for it. */
public final class JsonCodec extends JsonKt {
    private JsonCodec() {
    }
}
