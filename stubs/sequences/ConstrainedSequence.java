// Stand-in for kotlin.sequences.ConstrainedOnceSequence under the name sequences.ConstrainedSequence.
package sequences;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** A sequence that can be iterated only once. */
public final class ConstrainedSequence<T> implements ValueSequence<T> {
    private final AtomicReference<kotlin.sequences.Sequence<T>> sequence;

    public ConstrainedSequence(kotlin.sequences.Sequence<T> sequence) {
        this.sequence = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        kotlin.sequences.Sequence<T> s = sequence.getAndSet(null);
        if (s == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return s.iterator();
    }
}
