// Stand-in for AndroidX DataStore's preferencesDataStore property delegate, obfuscated as e4.b_2: a = migrations
// producer, b = scope, c = lock, d = the store once made.
package e4;

import kotlinx.coroutines.CoroutineScope;

public final class b_2 {
    public final Object a;
    public final Object b;
    public final Object c = new Object();
    public volatile Object d;

    public b_2(l8.c_2 produceMigrations, CoroutineScope scope) {
        this.a = produceMigrations;
        this.b = scope;
    }
}
