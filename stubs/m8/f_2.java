// Stand-in for kotlin.jvm.internal.ClassReference (a KClass), obfuscated as m8.f_2.
package m8;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KCallable;

import java.util.Collection;

public final class f_2 implements ClassBasedDeclarationContainer {
    private final Class<?> jClass;

    public f_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class<?> getJClass() {
        return jClass;
    }

    @Override
    public Collection<KCallable<?>> getMembers() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass).getMembers();
    }

    @Override
    public boolean equals(Object other) {
        // Unlike Kotlin's ClassReference, this compares the raw classes, so int and Integer
        // differ.
        return other instanceof f_2 ref && ref.jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
