// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder settings, obfuscated as jsonwriter.JsonOptions.
package jsonwriter;

import java.util.HashMap;
import java.util.Map;

import encoding.ObjectEncoder;

/** The R8 output names the builder's fields after other things; each is documented by its role. */
public final class JsonOptions {

    /** Object encoders by the class they write. */
    public Map<Class<?>, ObjectEncoder> indentation = new HashMap<>();
    /** Value encoders by the class they write (each an ObjectEncoder writing one value). */
    public Map<Class<?>, ObjectEncoder> lineSeparator = new HashMap<>();
    /** The encoder for classes with none of their own; null makes them an error. */
    public ObjectEncoder keyOrder;
    /** Whether null values are left out. */
    public boolean sortKeys;
}
