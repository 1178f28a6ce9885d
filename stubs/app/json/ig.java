// Stand-in for ML Kit Translate's logged language pair, obfuscated as app.json.ig.
package app.json;

public final class ig {

    public final String a;
    public final String b;

    public ig(hg builder) {
        this.a = builder.a;
        this.b = builder.b;
    }

    @Override
    public String toString() {
        return a + "->" + b;
    }
}
