// Stand-in for Firebase datatransport's EventStore interface, obfuscated as app.store.StoreSource.
package app.store;

public interface StoreSource {
}
