// Stand-in for Compose runtime-saveable's SaveableStateRegistryKt (LocalSaveableStateRegistry), obfuscated as d1.g_2.
package d1;

public final class g_2 {
    /** LocalSaveableStateRegistry: none unless a host provides one. */
    public static final u0.l2_2 a = new u0.l2_2(() -> null);

    private g_2() {
    }
}
