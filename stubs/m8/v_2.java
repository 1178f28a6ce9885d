// Stand-in for kotlin.jvm.internal.Ref.DoubleRef, obfuscated as m8.v_2 (d = element).
package m8;

import java.io.Serializable;

public final class v_2 implements Serializable {
    public double d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
