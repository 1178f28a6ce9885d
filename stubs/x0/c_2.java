// Stand-in for kotlinx.collections.immutable's PersistentMap.Builder (Compose runtime's copy), obfuscated as x0.c_2.
package x0;

import java.util.Map;

public interface c_2 extends Map<Object, Object> {
    /** The persistent map with the builder's entries. */
    Map<Object, Object> build();
}
