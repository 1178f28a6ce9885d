package app.flow;

import kotlin.jvm.functions.Function0;

/**
 * Default factory of {@link Constants2#defaultState}: a composition that provides no value reads
 * null.
 */
public final class AisState implements Function0<Object> {
    public static final AisState INSTANCE = new AisState();

    private AisState() {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
