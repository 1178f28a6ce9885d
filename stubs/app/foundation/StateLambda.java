// Stand-in for Compose foundation's coordinates provider lambda of the text context-menu toolbar (reads the state the content's coordinates are kept in), under the name app.foundation.StateLambda.
package app.foundation;

import kotlin.jvm.functions.Function0;
import app.runtime.BooleanState;

public final class StateLambda implements Function0<Object> {
    private final BooleanState state;

    public StateLambda(int kind, BooleanState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
