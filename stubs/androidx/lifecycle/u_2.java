// Stand-in for AndroidX LifecycleObserver, obfuscated as androidx.lifecycle.u_2.
package androidx.lifecycle;

public interface u_2 extends LifecycleObserver {
}
