// Stand-in for kotlin.sequences.Sequence, obfuscated as t8.h_2.
package t8;

public interface h_2<T> extends kotlin.sequences.Sequence<T> {
}
