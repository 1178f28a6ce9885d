/*
 * Keeps one process-wide data-store delegate, built in the static initializer with a coroutine
 * scope made from a dispatcher and a fresh job, plus a one-element property array describing the
 * getDataStore accessor. getDataStore returns the delegate's cached store when present; otherwise,
 * under the delegate's lock, it builds the store once from the application context, the migrations
 * list, file-backed storage, a write queue and the shared scope. It then saves the result in the
 * delegate, so later calls return that same instance without locking.
 */
package app.marine;

import android.content.Context;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppPreferences {
    public static final e4.b_2 dataStoreInstance;
    public static final s8.e_2[] dataStoreProperties;

    static {
        m8.s_2 dataStore = new m8.s_2(AppPreferences.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        m8.a0_2.a.getClass();
        dataStoreProperties = new s8.e_2[]{dataStore};
        c9.e_2 ioContext = v8.k0_2.a;
        c9.d_2 dispatcher = c9.d_2.f;
        kotlinx.coroutines.CompletableJob job = v8.a0_2.c();
        dispatcher.getClass();
        // The scope pairs the dispatcher with its own job, and every store built by this delegate
        // runs its work in it.
        a9.c_2 scope = v8.a0_2.b(g6.q0_2.c(dispatcher, job));
        dataStoreInstance = new e4.b_2(e4.a_2.e, scope);
    }

    // Creates the data store once, double-checked under the delegate's lock.
    public static final a7.e_2 getDataStore(Context app) {
        // This fast path reads the cached store without taking the lock, so every call after the
        // first costs one field read.
        e4.b_2 delegate = dataStoreInstance;
        s8.e_2 property = dataStoreProperties[0];
        delegate.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        a7.e_2 current = (a7.e_2) delegate.d;
        if (current != null) {
            return current;
        }
        a7.e_2 created;
        synchronized (delegate.c) {
            // The check is repeated inside the lock because another thread may have built the
            // store after the unlocked read; without it two stores could end up targeting the same
            // file.
            if ((a7.e_2) delegate.d == null) {
                // The store is built from the application context rather than the caller's
                // context, so it does not hold on to a shorter-lived context.
                Context applicationContext = app.getApplicationContext();
                l8.c_2 migrationsProvider = (l8.c_2) delegate.a;
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                List list = (List) migrationsProvider.e(applicationContext);
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) delegate.b;
                a5.k_2 produceFile = new a5.k_2(1, applicationContext, delegate);
                Intrinsics.checkNotNullParameter(list, "migrations");
                c4.k0_2 storage = new c4.k0_2(new c4.j0_2(8, produceFile));
                w5.h_2 writeQueue = new w5.h_2(10);
                // The store runs the migrations before its first read; the list holds them as one step.
                List migrationList = g6.ff.f(list);
                c4.f0_2 collector = new c4.f0_2(storage, migrationList, writeQueue, scope);
                a7.e_2 sender = new a7.e_2(12, collector);
                delegate.d = new a7.e_2(12, sender);
            }
            // This is read back inside the lock, so a thread that lost the race returns the
            // instance the other thread built.
            created = (a7.e_2) delegate.d;
            Intrinsics.checkNotNull(created);
        }
        return created;
    }
}
