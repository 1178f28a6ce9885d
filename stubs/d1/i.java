// Stand-in for Compose runtime-saveable's RememberSaveableKt (rememberSaveable), obfuscated as d1.i.
package d1;

import kotlin.jvm.functions.Function0;
import u0.p_2;

public final class i {
    private i() {
    }

    /**
     * rememberSaveable: the value made by init, kept at this place of the composition and made
     * again when one of the inputs changes. No registry is provided here, so nothing outlives the
     * composition.
     */
    public static Object c(Object[] inputs, Function0<?> init, p_2 composer, int changed) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.g(input);
        }
        Object kept = composer.P();
        if (inputsChanged || kept == u0.l_2.a) {
            kept = init.invoke();
            composer.j0(kept);
        }
        return kept;
    }
}
