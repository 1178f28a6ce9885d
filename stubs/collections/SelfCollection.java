// Stand-in for kotlin.collections.AbstractCollection under the name collections.SelfCollection.
package collections;

public abstract class SelfCollection<E> extends kotlin.collections.AbstractCollection<E> {
}
