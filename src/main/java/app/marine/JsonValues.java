package app.marine;

/** The JSON codec ({@link JsonKt}) under the name some files use for it. */
public final class JsonValues extends JsonKt {
    private JsonValues() {
    }
}
