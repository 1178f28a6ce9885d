// Stand-in for kotlin.io.LinesSequence under the name sequences.LineIterable.
package sequences;

import java.util.Iterator;

public final class LineIterable implements kotlin.sequences.Sequence<String> {
    private final kotlin.sequences.Sequence<String> lines;

    public LineIterable(kotlin.sequences.Sequence<String> lines) {
        this.lines = lines;
    }

    @Override
    public Iterator<String> iterator() {
        return lines.iterator();
    }
}
