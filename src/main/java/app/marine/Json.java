package app.marine;

/** The JSON codec ({@link JsonKt}) under the name some files use for it. */
public final class Json extends JsonKt {
    private Json() {
    }
}
