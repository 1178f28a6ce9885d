// Stand-in for kotlin.Function (the function marker type) under the name base.Invokable.
package base;

public interface Invokable<R> extends kotlin.Function<R> {
}
