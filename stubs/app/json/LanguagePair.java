// Stand-in for ML Kit Translate's logged language pair, named app.json.LanguagePair.
package app.json;

public final class LanguagePair {
    public final String source;
    public final String target;

    public LanguagePair(LanguagePairBuilder builder) {
        this.source = builder.source;
        this.target = builder.target;
    }

    @Override
    public String toString() {
        return source + "->" + target;
    }
}
