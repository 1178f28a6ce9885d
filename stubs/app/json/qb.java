// Stand-in for ML Kit Translate's logged translator options, obfuscated as app.json.qb.
package app.json;

public final class qb {

    public final Object options;

    public qb(Object options) {
        this.options = options;
    }
}
