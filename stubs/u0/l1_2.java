// Stand-in for Compose runtime's ProvidableCompositionLocal, obfuscated as u0.l1_2.
package u0;

import kotlin.jvm.functions.Function0;

public abstract class l1_2 {
    private final Function0<?> defaultFactory;
    private Object defaultValue;
    private boolean defaultMade;

    l1_2(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** provides, under its readable name. */
    public final m1_2 provides(Object value) {
        return a(value);
    }

    /** provides: pairs the local with a value for CompositionLocalProvider. */
    public final m1_2 a(Object value) {
        return new m1_2(this, value);
    }

    /** The value read where nothing is provided. */
    final synchronized Object defaultValue() {
        if (!defaultMade) {
            defaultValue = defaultFactory.invoke();
            defaultMade = true;
        }
        return defaultValue;
    }
}
