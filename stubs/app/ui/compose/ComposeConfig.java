// Stand-in for ML Kit's log event system-info builder (JSON-logging and thick-client flags), named app.ui.compose.ComposeConfig.
package app.ui.compose;

public final class ComposeConfig {

    /** Whether the event is logged as JSON. */
    public Boolean primary;
    /** Whether the event comes from a thick client. */
    public Boolean detailed;
}
