// Stand-in for Compose UI's ComposedModifierKt (composed, materializeModifier), obfuscated as g1.a_2.
package g1;

import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    /** A modifier element whose modifier is made by a composable factory when it is materialized. */
    static final class Composed implements r_2 {
        public final Function3<? super r_2, ? super u0.p_2, ? super Integer, ? extends r_2> factory;

        Composed(Function3<? super r_2, ? super u0.p_2, ? super Integer, ? extends r_2> factory) {
            this.factory = factory;
        }
    }

    /** composed: appends an element made later by the factory. */
    public static r_2 a(r_2 modifier, Function3<? super r_2, ? super u0.p_2, ? super Integer, ? extends r_2> factory) {
        return modifier.f(new Composed(factory));
    }

    /** materializeModifier: runs the factories of the composed elements in the chain, in order. */
    public static r_2 c(r_2 modifier, u0.p_2 composer) {
        if (!contains(modifier)) {
            return modifier;
        }
        composer.a0(1219399079);
        r_2 result = materialize(modifier, composer);
        composer.q(false);
        return result;
    }

    private static boolean contains(r_2 modifier) {
        if (modifier instanceof Composed) {
            return true;
        }
        if (modifier instanceof r_2.Chain) {
            r_2.Chain chain = (r_2.Chain) modifier;
            return contains(chain.outer) || contains(chain.inner);
        }
        return false;
    }

    private static r_2 materialize(r_2 modifier, u0.p_2 composer) {
        if (modifier instanceof r_2.Chain) {
            r_2.Chain chain = (r_2.Chain) modifier;
            return materialize(chain.outer, composer).f(materialize(chain.inner, composer));
        }
        if (modifier instanceof Composed) {
            r_2 made = ((Composed) modifier).factory.invoke(o.a, composer, 0);
            return c(made, composer);
        }
        return modifier;
    }
}
