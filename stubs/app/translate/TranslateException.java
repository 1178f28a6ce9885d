// Stand-in for ML Kit's MlKitException as Translate throws it, obfuscated as app.translate.TranslateException.
package app.translate;

public class TranslateException extends Exception {

    public TranslateException(String message) {
        super(message);
    }

    public TranslateException(String message, Throwable cause) {
        super(message, cause);
    }
}
