// Stand-in for the parse error of the minimal JSON reader shaded into ML Kit Translate, obfuscated as app.json.JsonException.
package app.json;

public class JsonException extends RuntimeException {

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
