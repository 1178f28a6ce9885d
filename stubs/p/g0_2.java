// Stand-in for AndroidX collection's MutableObjectList, obfuscated as p.g0_2 (b = content, c = size; a(e) = add).
package p;

import java.util.Arrays;

public final class g0_2 {
    public Object[] b;
    public int c;

    public g0_2(int initialCapacity) {
        this.b = new Object[Math.max(initialCapacity, 0)];
    }

    /** add. */
    public boolean a(Object element) {
        if (c == b.length) {
            b = Arrays.copyOf(b, Math.max(4, c * 3 / 2 + 1));
        }
        b[c++] = element;
        return true;
    }
}
