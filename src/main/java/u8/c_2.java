/*
 * Iterates over the lines of a character sequence, splitting on "\n", "\r" or "\r\n" and leaving
 * out the delimiters. hasNext scans ahead once and records the line bounds and the delimiter
 * length in the fields. next returns that line and moves the start past the delimiter, so extra
 * hasNext calls before next do not rescan.
 */
package u8;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class c_2 implements Iterator, n8.a_2 {
    // state: 0 = not yet computed, 1 = line ready, 2 = exhausted
    public int e;
    // start of the current line
    public int f;
    // end of the current line
    public int g;
    // length of the delimiter after the current line, negative after the last line
    public int h;
    public final CharSequence d;

    public c_2(CharSequence string) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "string");
        d = string;
    }

    @Override
    public final boolean hasNext() {
        int state = this.e;
        // While a line is ready or the end has been reached, the recorded answer is returned
        // without scanning again.
        if (state != 0) {
            return state == 1;
        }
        int delimiterLength = this.h;
        int nextDelimiterLength = 2;
        // A negative delimiter length means the previous line ran to the end of the text, so
        // nothing is left.
        if (delimiterLength < 0) {
            this.e = 2;
            return false;
        }
        CharSequence text = this.d;
        int lineEnd = text.length();
        int index = this.f;
        int length = text.length();
        // Example: for "a\r\nb" the first scan stops at index 1 with delimiter 2, giving "a" and a
        // next start of 3; the second scan reaches the end, sets -1 and gives "b".
        while (true) {
            // Reaching the end marks this as the last line, so an empty text still yields one
            // empty line, and "a\n" yields "a" then "".
            if (index >= length) {
                nextDelimiterLength = -1;
                break;
            }
            char ch = text.charAt(index);
            if (ch != '\n' && ch != '\r') {
                index++;
                continue;
            }
            int following;
            // "\r\n" counts as one two-char delimiter
            if (ch != '\r' || (following = index + 1) >= text.length() || text.charAt(following) != '\n') {
                nextDelimiterLength = 1;
            }
            lineEnd = index;
            break;
        }
        this.e = 1;
        this.h = nextDelimiterLength;
        g = lineEnd;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        e = 0;
        int lineEnd = this.g;
        int lineStart = this.f;
        // After the last line h is -1, but hasNext returns false before f is read again.
        this.f = h + lineEnd;
        return d.subSequence(lineStart, lineEnd).toString();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
