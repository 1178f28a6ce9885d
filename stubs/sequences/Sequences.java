// Stand-in for kotlin.sequences.SequencesKt.asSequence under the name sequences.Sequences.
package sequences;

import java.util.Iterator;

public final class Sequences {
    private Sequences() {
    }

    /** asSequence(Iterator): a sequence that can be iterated once. */
    public static <T> ValueSequence<T> asSequence(Iterator<T> iterator) {
        return new ConstrainedSequence<>(() -> iterator);
    }
}
