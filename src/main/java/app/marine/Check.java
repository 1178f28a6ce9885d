package app.marine;

/**
 * One line of the readiness check (forecast, go window, warnings, night watch, models, battery,
 * watch): an {@link Article} under the name the check builder uses.
 */
public final class Check extends Article {
    public Check(String kind, SafetyStatus status, String title, String text) {
        super(kind, status, title, text);
    }
}
