// Stand-in for Firebase datatransport's SynchronizationGuard, obfuscated as locking.CriticalSection.
package locking;

public interface CriticalSection {
}
