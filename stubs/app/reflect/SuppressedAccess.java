// Stand-in for kotlin.internal.PlatformImplementations.ReflectThrowable under the name app.reflect.SuppressedAccess.
package app.reflect;

import java.lang.reflect.Method;

public final class SuppressedAccess {
    private SuppressedAccess() {
    }

    /** Throwable.getSuppressed, or null where there is none. */
    public static final Method getSuppressedMethod = suppressedMethod();

    private static Method suppressedMethod() {
        try {
            return Throwable.class.getMethod("getSuppressed");
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
