// Stand-in for ML Kit's usage record task, obfuscated as app.json.xh; no usage is reported anywhere.
package app.json;

import java.util.Date;

/** Completes the completion with the usage it would record: kind, start date and elapsed milliseconds. */
public final class xh implements Runnable {

    private final Object tracker;
    private final Date date;
    private final yh kind;
    private final eh timer;
    private final l6.h_2<Object> completion;

    @SuppressWarnings("unchecked")
    public xh(Object tracker, Date date, yh kind, eh timer, l6.h_2<?> completion) {
        this.tracker = tracker;
        this.date = date;
        this.kind = kind;
        this.timer = timer;
        this.completion = (l6.h_2<Object>) completion;
    }

    @Override
    public void run() {
        completion.b(kind + " at " + date.getTime() + " took " + timer.elapsed() + " ms");
    }
}
