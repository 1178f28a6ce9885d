// Stand-in for firebase-encoders' ObjectEncoder, obfuscated as encoding.ObjectEncoder.
package encoding;

import java.io.IOException;

public interface ObjectEncoder {

    /** Writes the value's fields into the encoder context. */
    void encode(Object value, Object context) throws IOException;
}
