// Stand-in for kotlin.collections.AbstractMutableSet under the name app.util.BaseSet.
package app.util;

public abstract class BaseSet<E> extends kotlin.collections.AbstractMutableSet<E> {
}
