// Stand-in for kotlin.jvm.functions.Function3 under the name functions.ContentFunction.
package functions;

/** Implementations define invoke or, under its other name, compose; each hands on to the other. */
public interface ContentFunction<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return compose(p1, p2, p3);
    }

    default R compose(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
