// Stand-in for AndroidX ViewModelProvider.Factory, obfuscated as androidx.lifecycle.d1_2.
package androidx.lifecycle;

public interface d1_2 {

    /** create(modelClass). */
    a1_2 a(Class<?> modelClass);
}
