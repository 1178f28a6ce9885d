// Stand-in for kotlin.collections.AbstractMap under the name collections.SelfMap.
package collections;

public abstract class SelfMap<K, V> extends kotlin.collections.AbstractMap<K, V> {
}
