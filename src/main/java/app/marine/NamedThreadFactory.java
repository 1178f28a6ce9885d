/*
 * Creates daemon threads whose name and priority depend on threadKind. 0 gives diaglog, 1 gives
 * night-store, and any other value falls back to nightlog. Because they are daemons, none of these
 * threads keeps the JVM running.
 */
package app.marine;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final int threadKind;

    public NamedThreadFactory(int threadKind) {
        this.threadKind = threadKind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (threadKind) {
            case 0: {
                Thread thread = new Thread(runnable, "diaglog");
                thread.setDaemon(true);
                // Priority 1 is Thread.MIN_PRIORITY, so this work yields to other threads;
                // night-store alone keeps the default priority.
                thread.setPriority(1);
                return thread;
            }
            case 1: {
                Thread thread = new Thread(runnable, "night-store");
                thread.setDaemon(true);
                return thread;
            }
            default: {
                Thread thread = new Thread(runnable, "nightlog");
                thread.setDaemon(true);
                thread.setPriority(1);
                return thread;
            }
        }
    }
}
