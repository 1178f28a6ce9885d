// Stand-in for Firebase datatransport's EventStore as its scheduler sees it, obfuscated as persistence.EventQueue.
package persistence;

public interface EventQueue {
}
