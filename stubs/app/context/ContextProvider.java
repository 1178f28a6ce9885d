// Stand-in for the dagger-style Provider of the Context in Firebase datatransport's wiring, obfuscated as app.context.ContextProvider.
package app.context;

public interface ContextProvider {

    Object get();
}
