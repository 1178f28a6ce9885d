// Stand-in for AndroidX Lifecycle.State, obfuscated as androidx.lifecycle.o (same constants, same order).
package androidx.lifecycle;

public enum o {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public static o of(Lifecycle.State state) {
        return values()[state.ordinal()];
    }
}
