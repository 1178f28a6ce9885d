// Stand-in for AndroidX LifecycleOwner, obfuscated as androidx.lifecycle.w_2: its lifecycle is a p_2.
package androidx.lifecycle;

public interface w_2 extends LifecycleOwner {

    @Override
    p_2 getLifecycle();
}
