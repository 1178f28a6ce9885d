// Stand-in for kotlin.jvm.internal.Ref.LongRef, obfuscated as m8.y_2 (d = element).
package m8;

import java.io.Serializable;

public final class y_2 implements Serializable {
    public long d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
