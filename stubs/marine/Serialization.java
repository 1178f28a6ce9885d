// Stand-in for a Java-serialization helper (deserialize bytes to an object), named marine.Serialization.
package marine;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

public final class Serialization {
    private Serialization() {
    }

    /** The object written to the bytes by Java serialization. */
    public static Object deserialize(byte[] bytes) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        }
    }
}
