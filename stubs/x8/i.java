// Stand-in for kotlinx.coroutines' SendChannel, obfuscated as x8.i; m is its trySend, taking the real channel as first argument.
package x8;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlinx.coroutines.channels.SendChannel;

public final class i {
    /** trySend returns an inline class, so its JVM name carries Kotlin's mangling suffix. */
    private static final MethodHandle TRY_SEND;

    static {
        try {
            TRY_SEND = MethodHandles.publicLookup().findVirtual(SendChannel.class, "trySend-JP2dKIU",
                    MethodType.methodType(Object.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private i() {
    }

    /** trySend: adds element without suspending; a full or closed channel drops it. Returns the raw ChannelResult. */
    public static Object m(SendChannel<?> channel, Object element) {
        try {
            return TRY_SEND.invoke(channel, element);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
