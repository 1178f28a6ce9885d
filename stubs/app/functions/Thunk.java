// Stand-in for kotlin.jvm.functions.Function0 under the name app.functions.Thunk.
package app.functions;

public interface Thunk<R> extends kotlin.jvm.functions.Function0<R> {
    /** invoke, under the name its Java callers use. */
    default R get() {
        return invoke();
    }
}
