// Stand-in for Compose runtime's DerivedState (derivedStateOf), obfuscated as u0.c0_2.
package u0;

import kotlin.jvm.functions.Function0;

public final class c0_2 implements k2_2 {
    private final Function0<?> calculation;

    c0_2(Function0<?> calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
