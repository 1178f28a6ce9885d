// Stand-in for ML Kit Translate's remote model request (a language), obfuscated as app.translate.TranslateRequest.
package app.translate;

public final class TranslateRequest {

    /** The model format version the download URLs name. */
    public static final int VERSION = 29;

    public final String language;

    public TranslateRequest(String language) {
        this.language = language;
    }
}
