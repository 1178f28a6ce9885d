// Stand-in for kotlin.random.Random.Default's serialized form, obfuscated as p8.c_2.
package p8;

import java.io.Serializable;

public final class c_2 implements Serializable {
    c_2() {
    }
}
