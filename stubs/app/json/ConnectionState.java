// Stand-in for ML Kit's logging options (the log event format), named app.json.ConnectionState.
package app.json;

public final class ConnectionState {

    /** 0: JSON events; any other value: protobuf events. */
    public int mode;
}
