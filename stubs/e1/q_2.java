// Stand-in for Compose runtime's SnapshotKt (the global snapshot state), obfuscated as e1.q_2.
package e1;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public final class q_2 {
    /** The lock over the global snapshot state. */
    public static final Object c = new Object();
    /** Global write observers: each hears every state object written. */
    public static final CopyOnWriteArrayList<Function1<Object, ?>> i = new CopyOnWriteArrayList<>();
    /** The global snapshot. */
    public static final Global j = new Global();

    private q_2() {
    }

    /** readable: the record to read the state through; there are no snapshots, so it is the record itself. */
    public static i0_2 t(i0_2 record, h0_2 state) {
        return record;
    }

    /** advanceGlobalSnapshot: the writes so far count as applied, so the modified set starts empty. */
    public static void a() {
        synchronized (c) {
            j.h = null;
        }
    }

    /** The global snapshot: which states were written since the last advance. */
    public static final class Global {
        /** The modified states, or null when none were written. */
        public p.l0_2 h;

        Global() {
        }
    }
}
