// Stand-in for kotlin.collections.AbstractList, obfuscated as z7.e_2 (a = size).
package z7;

public abstract class e_2<E> extends kotlin.collections.AbstractList<E> {
    public e_2(int unused) {
    }

    /** The size. */
    public abstract int a();

    @Override
    public int getSize() {
        return a();
    }
}
