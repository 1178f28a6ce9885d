// Stand-in for kotlin.io.TextStreamsKt.lineSequence, obfuscated as g6.la.
package g6;

import java.io.BufferedReader;
import java.io.Reader;

import kotlin.sequences.Sequence;

public final class la {
    private la() {
    }

    /** lineSequence of a reader. */
    public static Sequence<String> a(Reader reader) {
        return kotlin.io.TextStreamsKt.lineSequence(reader instanceof BufferedReader b ? b : new BufferedReader(reader, 8192));
    }
}
