// Stand-in for AndroidX ViewModel, obfuscated as androidx.lifecycle.a1_2 (a = clear, b = onCleared).
package androidx.lifecycle;

public abstract class a1_2 extends ViewModel {
    private boolean cleared;

    /** Clears the model once: onCleared runs on the first call only. */
    public final void a() {
        if (cleared) {
            return;
        }
        cleared = true;
        b();
    }

    /** onCleared. */
    public void b() {
    }
}
