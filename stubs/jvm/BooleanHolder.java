// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the name jvm.BooleanHolder.
package jvm;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
