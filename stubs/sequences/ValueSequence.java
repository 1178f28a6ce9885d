// Stand-in for kotlin.sequences.Sequence under the name sequences.ValueSequence.
package sequences;

public interface ValueSequence<T> extends kotlin.sequences.Sequence<T> {
}
