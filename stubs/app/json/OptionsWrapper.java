// Stand-in for ML Kit's logging options wrapper around a log event's options, obfuscated as app.json.OptionsWrapper.
package app.json;

public final class OptionsWrapper {

    public final Object options;

    public OptionsWrapper(Object options) {
        this.options = options;
    }
}
