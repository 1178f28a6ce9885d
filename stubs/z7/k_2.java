// Stand-in for kotlin.collections.ArrayDeque, obfuscated as z7.k_2.
package z7;

public final class k_2<E> extends java.util.ArrayDeque<E> {
}
