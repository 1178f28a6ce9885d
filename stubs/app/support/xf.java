// Stand-in for ML Kit's direct executor holder, obfuscated as app.support.xf.
package app.support;

import java.util.concurrent.Executor;

public final class xf {
    private static final Executor DIRECT = Runnable::run;

    private xf() {
    }

    /** The executor that runs each task at once on the calling thread. */
    public static Executor a() {
        return DIRECT;
    }
}
