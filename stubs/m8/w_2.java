// Stand-in for kotlin.jvm.internal.Ref.FloatRef, obfuscated as m8.w_2 (d = element).
package m8;

import java.io.Serializable;

public final class w_2 implements Serializable {
    public float d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
