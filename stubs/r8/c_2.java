// Stand-in for kotlin.ranges.IntProgressionIterator, obfuscated as r8.c_2 (f = hasNext).
package r8;

import java.util.NoSuchElementException;

/**
 * Works like Kotlin's progression iterator, except that its has-next flag f is public and
 * writable, so outside code can end iteration early.
 */
public final class c_2 extends kotlin.collections.IntIterator {
    private final int step;
    private final int finalElement;
    public boolean f;
    private int next;

    public c_2(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.f = step > 0 ? first <= last : first >= last;
        this.next = f ? first : last;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!f) {
                throw new NoSuchElementException();
            }
            f = false;
        } else {
            next += step;
        }
        return value;
    }
}
