// Stand-in for a class R8 named i9.l_2: OkHttp's web-socket Streams where NmeaParser2's upgrade callback holds the
// upgraded connection (a type only there), and ML Kit's translator close guard where TranslationHelper makes one.
package i9;

import java.util.concurrent.Executor;

public class l_2 {
    private final Object owner;
    private final Object cleaner;
    private final Runnable closeAction;
    private final Executor executor;

    /** A close guard for owner: closeAction runs on executor when the owner is closed. */
    public l_2(Object owner, Object cleaner, Runnable closeAction, Executor executor) {
        this.owner = owner;
        this.cleaner = cleaner;
        this.closeAction = closeAction;
        this.executor = executor;
    }
}
