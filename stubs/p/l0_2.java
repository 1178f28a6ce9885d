// Stand-in for AndroidX collection's MutableScatterSet, obfuscated as p.l0_2 (a = metadata, b = elements; a(e) = add).
package p;

public final class l0_2 extends ScatterTable {
    public long[] a;
    public Object[] b;

    public l0_2() {
        super(0, false, false);
    }

    public l0_2(int initialCapacity) {
        super(initialCapacity, false, false);
    }

    @Override
    protected void published() {
        a = metadata;
        b = keys;
    }

    /** add: false when the element was already there. */
    public boolean a(Object element) {
        int before = count;
        insertIndex(element);
        return count != before;
    }

    /** isNotEmpty. */
    public boolean h() {
        return count != 0;
    }
}
