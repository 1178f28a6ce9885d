// Stand-in for kotlin.jvm.internal.Ref.ObjectRef, obfuscated as m8.z_2 (d = element).
package m8;

import java.io.Serializable;

public final class z_2 implements Serializable {
    public Object d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
