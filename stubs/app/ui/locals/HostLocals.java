// Stand-in for a Compose UI composition local of the hosting view (compositionLocalOf), under a readable name.
package app.ui.locals;

public final class HostLocals {
    /** The host view state provided to the content of a hosted view; null where none is. */
    public static final u0.z_2 HOST = new u0.z_2((l8.a_2) () -> null);

    private HostLocals() {
    }
}
