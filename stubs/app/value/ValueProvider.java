// Stand-in for the dagger-style Provider in Firebase datatransport's wiring, obfuscated as app.value.ValueProvider.
package app.value;

public interface ValueProvider {

    Object get();
}
