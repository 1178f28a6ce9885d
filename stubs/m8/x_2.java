// Stand-in for kotlin.jvm.internal.Ref.IntRef, obfuscated as m8.x_2 (d = element).
package m8;

import java.io.Serializable;

public final class x_2 implements Serializable {
    public int d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
