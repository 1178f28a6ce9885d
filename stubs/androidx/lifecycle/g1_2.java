// Stand-in for AndroidX ViewModelStoreOwner, obfuscated as androidx.lifecycle.g1_2.
package androidx.lifecycle;

public interface g1_2 {

    f1_2 getViewModelStore();
}
