// Stand-in for Compose UI's Modifier, obfuscated as g1.r_2.
package g1;

/**
 * An immutable chain of modifier elements. {@link #f} appends: the receiver's elements come
 * first, then the other's. Elements keep what they were given (handlers, sizes, paddings).
 */
public interface r_2 extends ui.Modifier2, modifier.ModifierChain, modifier.UiModifier,
        ui.Modifier {
    /** then. */
    default r_2 f(r_2 other) {
        return other == o.a ? this : new Chain(this, other);
    }

    /** then, under its readable name. */
    @Override
    default r_2 then(r_2 other) {
        return f(other);
    }

    /** Two modifiers, outer first; the chain built by {@link r_2#f}. */
    final class Chain implements r_2 {
        public final r_2 outer;
        public final r_2 inner;

        Chain(r_2 outer, r_2 inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Chain && ((Chain) other).outer.equals(outer) && ((Chain) other).inner.equals(inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() + 31 * inner.hashCode();
        }

        @Override
        public String toString() {
            return "[" + outer + ", " + inner + "]";
        }
    }
}
