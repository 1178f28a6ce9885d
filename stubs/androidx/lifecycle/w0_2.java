// Stand-in for AndroidX SavedStateViewModelFactory, obfuscated as androidx.lifecycle.w0_2: a model factory that
// carries the lifecycle (d) and the saved-state registry (e) its models' saved state is attached to.
package androidx.lifecycle;

public abstract class w0_2 implements d1_2 {
    public p_2 d;
    public Object e;
}
