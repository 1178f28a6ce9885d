// Stand-in for kotlin.io.LinesSequence under the name io.LineReader: the lines of a reader.
package io;

import java.io.BufferedReader;
import java.io.Reader;
import java.util.Iterator;

public final class LineReader implements kotlin.sequences.Sequence<String> {
    private final BufferedReader reader;

    /** reader is a Reader; its callers hold it as a Closeable. */
    public LineReader(int kind, java.io.Closeable reader) {
        this.reader = reader instanceof BufferedReader b ? b : new BufferedReader((Reader) reader, 8192);
    }

    @Override
    public Iterator<String> iterator() {
        return kotlin.io.TextStreamsKt.lineSequence(reader).iterator();
    }
}
