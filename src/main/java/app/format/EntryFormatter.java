package app.format;

import kotlin.jvm.functions.Function1;

/**
 * One-argument text lambdas R8 merged into one class; kind picks the body. Kind 12 makes one line
 * of the diagnostics zip's README from an entry of the watch log summary
 * (WatchLogPublisher.buildWatchLogSummaries): the entry and a line break, so that the entries,
 * joined without a separator, stand one to a line.
 */
public final class EntryFormatter implements Function1<Object, CharSequence> {
    public final int kind;

    public EntryFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object entry) {
        switch (kind) {
            case 12:
                return entry + "\n";
            default:
                throw new IllegalStateException("no body for kind " + kind);
        }
    }
}
