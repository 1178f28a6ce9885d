// Stand-in for Compose runtime-saveable's RememberSaveableKt (rememberSaveable), named app.saveable.SaveableState.
package app.saveable;

import kotlin.jvm.functions.Function0;

public final class SaveableState {
    private SaveableState() {
    }

    /** rememberSaveable. */
    public static Object rememberSaveable(Object[] inputs, Function0<?> init, app.runtime.Composer composer, int changed) {
        return d1.i.c(inputs, init, (u0.p_2) composer, changed);
    }
}
