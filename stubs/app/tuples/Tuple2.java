// Stand-in for kotlin.Pair under the name app.tuples.Tuple2 (fields first and second).
package app.tuples;

import java.io.Serializable;
import java.util.Objects;

public final class Tuple2<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Tuple2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Tuple2<?, ?> p && Objects.equals(first, p.first) && Objects.equals(second, p.second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
