// Stand-in for the AndroidX view model factory obfuscated as androidx.fragment.app.x0_2: makes the requested model
// with its no-argument constructor.
package androidx.fragment.app;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.d1_2;

public final class x0_2 implements d1_2 {

    @Override
    public a1_2 a(Class<?> modelClass) {
        try {
            return (a1_2) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
