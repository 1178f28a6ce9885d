// Stand-in for firebase-encoders-proto's ProtobufEncoder.Builder, named app.json.AnchorEvent.
package app.json;

/** The R8 output names the builder's fields after other things; each is documented by its role. */
public final class AnchorEvent {

    /** The fallback encoder a new builder starts with. */
    public static final WatchHubLambda DEFAULT_ENABLED = new WatchHubLambda();

    /** Object encoders by the class they write (a HashMap). */
    public Object timestamp;
    /** Value encoders by the class they write (a HashMap). */
    public Object state;
    /** The encoder for classes with none of their own. */
    public Object enabled;
}
