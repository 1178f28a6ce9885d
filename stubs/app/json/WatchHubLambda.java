// Stand-in for firebase-encoders-proto's default fallback encoder (a lambda), named app.json.WatchHubLambda.
package app.json;

import encoding.EncodingException;
import encoding.ObjectEncoder;

/** Encodes nothing: a value with no encoder of its own is an error. */
public final class WatchHubLambda implements ObjectEncoder {

    @Override
    public void encode(Object value, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
