// Stand-in for ML Kit Translate's language pair builder, named app.json.LanguagePairBuilder.
package app.json;

public final class LanguagePairBuilder {
    public String source;
    public String target;
}
