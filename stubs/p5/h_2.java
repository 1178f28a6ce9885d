// Stand-in for Google datatransport's SQLiteEventStore as a SynchronizationGuard, obfuscated as p5.h_2 (e = run a
// critical section under the store's lock and answer its result).
package p5;

public interface h_2 {
    Object e(Object criticalSection);
}
