// Stand-in for ML Kit's model type as logged, obfuscated as app.json.TranslateDirection.
package app.json;

public enum TranslateDirection {
    BASE_TRANSLATE
}
