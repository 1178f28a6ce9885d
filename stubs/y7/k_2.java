// Stand-in for kotlin.Triple, obfuscated as y7.k_2 (d, e, f = first, second, third).
package y7;

import java.io.Serializable;
import java.util.Objects;

public final class k_2<A, B, C> implements Serializable {
    public final A d;
    public final B e;
    public final C f;

    public k_2(A first, B second, C third) {
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2<?, ?, ?> t && Objects.equals(d, t.d) && Objects.equals(e, t.e) && Objects.equals(f, t.f);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(d) * 31 + Objects.hashCode(e)) * 31 + Objects.hashCode(f);
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ", " + f + ")";
    }
}
