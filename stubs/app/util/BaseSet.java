// Stand-in for kotlin.collections.AbstractSet (the read-only one) under the name app.util.BaseSet.
package app.util;

public abstract class BaseSet<E> extends kotlin.collections.AbstractSet<E> {
}
