// Stand-in for Compose foundation's legacy platform text input adapter, obfuscated as n0.b_2.
package n0;

public class b_2 {
    /** The text input modifier node registered with the adapter, or null. */
    public k_2 a;
    private kotlinx.coroutines.flow.MutableSharedFlow<Object> interactions;

    /** The interactions of the field, made on first use. */
    public kotlinx.coroutines.flow.MutableSharedFlow<Object> i() {
        if (interactions == null) {
            interactions = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16,
                    kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
        }
        return interactions;
    }
}
