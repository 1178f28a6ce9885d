/*
 * Four harbour kinds, each carrying a fixed dotted string key in the key field.
 */
package app.marine;

public enum HarbourKind {
    MARINA("core.harbours.marina"),
    HARBOUR("core.harbours.port"),
    ANCHORAGE("core.harbours.yakornaya_stoyanka"),
    FUEL("core.harbours.zapravka"),
    ;

    public final String key;

    HarbourKind(String key) {
        this.key = key;
    }
}
