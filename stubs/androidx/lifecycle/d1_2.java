// Stand-in for AndroidX ViewModelProvider.Factory, obfuscated as androidx.lifecycle.d1_2 (c = create(KClass, extras),
// b = create(Class, extras), a = create(Class); each newer form hands on to the older one).
package androidx.lifecycle;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import viewmodel.Extras;

public interface d1_2 {

    a1_2 a(Class<?> modelClass);

    default a1_2 b(Class<?> modelClass, Extras extras) {
        return a(modelClass);
    }

    default a1_2 c(KClass<?> modelClass, Extras extras) {
        return b(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
