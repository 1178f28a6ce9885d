// Stand-in for firebase-encoders' Encoder, obfuscated as encoding.Encoder.
package encoding;

import java.io.IOException;

/**
 * An ObjectEncoder; the R8 output names its one step encode in some encoders and apply in
 * others, so an encoder overrides either and the other runs it.
 */
public interface Encoder extends ObjectEncoder {

    default void apply(Object value, Object context) {
        throw new EncodingException("No encoder for " + (value == null ? null : value.getClass()));
    }

    @Override
    default void encode(Object value, Object context) throws IOException {
        apply(value, context);
    }
}
