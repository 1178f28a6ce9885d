// Stand-in for kotlin.collections.AbstractList, obfuscated as z7.e_2.
package z7;

public abstract class e_2<E> extends kotlin.collections.AbstractList<E> {
}
