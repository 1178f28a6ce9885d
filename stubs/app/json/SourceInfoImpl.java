// Stand-in for ML Kit's log event system-info message, named app.json.SourceInfoImpl.
package app.json;

import app.ui.compose.ComposeConfig;

/** The builder's flags as they stand when the message is built. */
public final class SourceInfoImpl {

    public final Boolean primary;
    public final Boolean detailed;

    public SourceInfoImpl(ComposeConfig config) {
        this.primary = config.primary;
        this.detailed = config.detailed;
    }
}
