// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the name internal.RefHolder.
package internal;

import java.io.Serializable;

public final class RefHolder implements Serializable {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
