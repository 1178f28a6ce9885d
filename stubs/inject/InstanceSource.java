// Stand-in for the dagger Provider in Firebase datatransport's wiring, obfuscated as inject.InstanceSource.
package inject;

public interface InstanceSource {

    Object get();
}
