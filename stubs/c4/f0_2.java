// Stand-in for AndroidX DataStore's DataStoreImpl, obfuscated as c4.f0_2: the preferences read once from the storage,
// emitted as a StateFlow, and each update written to the file before it is emitted.
package c4;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class f0_2 {
    public final k0_2 storage;
    public final List<?> migrations;
    public final Object corruptionHandler;
    public final CoroutineScope scope;
    private MutableStateFlow<f4.b_2> data;

    public f0_2(k0_2 storage, List<?> migrations, Object corruptionHandler, CoroutineScope scope) {
        this.storage = storage;
        this.migrations = migrations;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
        this.o = new app.json.ch(scope, new androidx.lifecycle.i0_2(this, null, 30));
    }

    /** The current state, as the update path reads it before it queues its transform. */
    public final StateCache k = new StateCache();

    /** The actor that runs the queued updates one at a time on the store's scope. */
    public final app.json.ch o;

    /** The stored preferences; the file is read on first use. */
    public synchronized StateFlow<f4.b_2> getData() {
        if (data == null) {
            try {
                data = StateFlowKt.MutableStateFlow(new f4.b_2(storage.read()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return data;
    }

    /** updateData: the edit runs on a copy of the current preferences, which is written and then emitted. */
    public synchronized f4.b_2 update(Function1<? super f4.b_2, ?> edit) {
        f4.b_2 next = new f4.b_2(getData().getValue().asMap());
        edit.invoke(next);
        if (!next.equals(data.getValue())) {
            try {
                storage.write(next.asMap());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            data.setValue(next);
            publish(next);
        }
        return next;
    }

    /** Stores values as the whole preferences, as an update's transform answers them; an equal value is not rewritten. */
    public synchronized f4.b_2 replace(java.util.Map<String, Object> values) {
        f4.b_2 next = new f4.b_2(values);
        if (!next.equals(getData().getValue())) {
            try {
                storage.write(next.asMap());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            data.setValue(next);
            publish(next);
        }
        return next;
    }

    /** The init step: runs the store's initialisation, which for the stand-in is the first read of the stored preferences. */
    public static void c(f0_2 store, r0_2 scope) {
        store.getData();
    }

    private final Coordinator coordinator = new Coordinator();

    /** The value kept in memory; update replaces it. */
    public final MemoryCache memoryCache = new MemoryCache();

    /** The coordinator that serialises reads and writes. */
    public Coordinator coordinator() {
        return coordinator;
    }

    /** Reads the stored preferences (the stand-in's storage needs no recovery), with the coordinator's version. */
    public runtime.State readOrRecover(boolean hasWriteLock) {
        try {
            f4.b_2 value = new f4.b_2(storage.read());
            return new runtime.State(value, value.hashCode(), coordinator.version);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Serialises the blocks run on a store (DataStore's InterProcessCoordinator, for one process). */
    public static final class Coordinator {
        int version;

        /** The version counter that each write bumps. */
        public final Counter counter = new Counter();

        /** Runs the block under the lock and answers its result. */
        public synchronized Object lock(Function1<? super kotlin.coroutines.Continuation<?>, ?> block) {
            return block.invoke(null);
        }
    }

    /** The in-memory copy of the stored value. */
    public final class MemoryCache {
        /** Makes the read value the current one. */
        public void update(runtime.State state) {
            synchronized (f0_2.this) {
                if (data == null) {
                    data = StateFlowKt.MutableStateFlow((f4.b_2) state.value);
                } else {
                    data.setValue((f4.b_2) state.value);
                }
                publish((f4.b_2) state.value);
            }
        }
    }

    /** The in-memory copy, as the write block names it. */
    public MemoryCache getCache() {
        return memoryCache;
    }

    /** The state kept in memory (DataStore's in-memory cache). */
    public final class StateCache {
        /** The states the data flow's collectors see: UnInitialized until the first read, then each value stored. */
        public final MutableStateFlow<Object> e = StateFlowKt.MutableStateFlow(new app.charts.a1_2());

        /** The current state: the preferences read, as a data state. */
        public Object j() {
            return new c_2(getData().getValue());
        }
    }

    /** The store's shared version counter. */
    public static final class Counter {
        public final java.util.concurrent.atomic.AtomicInteger value = new java.util.concurrent.atomic.AtomicInteger();
    }

    /** The collectors of the data flow now running. */
    public final java.util.concurrent.atomic.AtomicInteger collectors = new java.util.concurrent.atomic.AtomicInteger();

    /** Where the store reads. */
    public final ReadContext f = new ReadContext();

    private int stateVersion;

    /** The stored preferences as a data state of the current version, or the failed read. */
    public synchronized z0_2 readState() {
        try {
            return new c_2(getData().getValue(), stateVersion);
        } catch (UncheckedIOException e) {
            return new s0_2(e.getCause());
        }
    }

    /** Makes a value just stored the state the data flow's collectors see, with the next version. */
    private synchronized void publish(f4.b_2 value) {
        k.e.setValue(new c_2(value, ++stateVersion));
    }

    /** The context the store's reads run in: its scope's. */
    public final class ReadContext {
        public kotlin.coroutines.CoroutineContext g() {
            return scope.getCoroutineContext();
        }
    }
}
