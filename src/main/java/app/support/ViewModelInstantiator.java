/*
 * Creates a ViewModel by reflection through the class's own public no-argument constructor. A
 * missing or non-public constructor, or an instantiation or access failure, becomes a
 * RuntimeException naming the class, while an exception thrown by the constructor itself leaves as
 * the InvocationTargetException.
 */
package app.support;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

public abstract class ViewModelInstantiator {
    public static ViewModel createViewModel(Class cls) {
        Constructor declaredConstructor;
        try {
            // An empty parameter list finds only a zero-argument constructor declared on cls
            // itself; an inherited one does not count.
            declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of ".concat(String.valueOf(cls)), e);
        }
        // setAccessible is never called, so a non-public constructor is rejected rather than
        // opened.
        if (!Modifier.isPublic(declaredConstructor.getModifiers())) {
            throw new RuntimeException("Cannot create an instance of ".concat(String.valueOf(cls)));
        }
        try {
            Object newInstance = declaredConstructor.newInstance(new Object[0]);
            // The cast throws ClassCastException when cls is not a ViewModel subclass.
            return (ViewModel) newInstance;
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of ".concat(String.valueOf(cls)), e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of ".concat(String.valueOf(cls)), e);
        } catch (InvocationTargetException e) {
            // propagated unchanged, without being declared
            throw sneakyThrow(e);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site and the cast is erased, so the checked
     * exception is thrown without a runtime check or a throws clause; the RuntimeException return
     * type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
