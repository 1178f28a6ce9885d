// Stand-in for kotlin.jvm.internal.Ref.BooleanRef, obfuscated as m8.u_2 (d = element).
package m8;

import java.io.Serializable;

public final class u_2 implements Serializable {
    public boolean d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
