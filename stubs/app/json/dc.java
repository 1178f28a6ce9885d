// Stand-in for ML Kit Translate's translator log event (options a, language pair b), obfuscated as app.json.dc.
package app.json;

public final class dc {

    public qb a;
    public ig b;
}
