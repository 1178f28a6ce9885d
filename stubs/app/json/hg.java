// Stand-in for ML Kit Translate's language pair builder (source a, target b), obfuscated as app.json.hg.
package app.json;

public final class hg {

    public String a;
    public String b;
}
