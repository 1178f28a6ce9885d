// Stand-in for Compose UI's AndroidCompositionLocals_androidKt (LocalContext and the rest).
package androidx.compose.ui.platform;

/** The Android locals that {@link g2.p1_2} provides for its content. */
public final class AndroidCompositionLocals_androidKt {
    /** LocalConfiguration. */
    public static final u0.l2_2 a = new u0.l2_2((l8.a_2) () -> missing("LocalConfiguration"));
    /** LocalContext. */
    public static final u0.l2_2 b = new u0.l2_2((l8.a_2) () -> missing("LocalContext"));
    /** LocalView. */
    public static final u0.l2_2 f = new u0.l2_2((l8.a_2) () -> missing("LocalView"));

    private AndroidCompositionLocals_androidKt() {
    }

    /** LocalLifecycleOwner: the lifecycle-runtime-compose local (l4.c_2.a), as the host provides it. */
    public static u0.l2_2 getLocalLifecycleOwner() {
        return l4.c_2.a;
    }

    private static Object missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
