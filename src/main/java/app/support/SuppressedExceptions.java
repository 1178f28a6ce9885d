/*
 * Attaches a lazily built list of failures to a throwable as a single MultipleFailures suppressed
 * entry. It skips the work when such an entry is already present.
 */
package app.support;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import app.failures.MultipleFailures;
import kotlin.jvm.functions.Function0;
import app.platform.PlatformVersion;
import app.reflect.SuppressedAccess;

public abstract class SuppressedExceptions {
    public static final boolean attachSuppressed(Throwable th, Function0 thunk) {
        try {
            List<Throwable> suppressed;
            Throwable attached;
            Intrinsics.checkNotNullParameter(th, "<this>");
            Integer num = PlatformVersion.apiLevel;
            boolean added = false;
            // When apiLevel is null or 19 and up, getSuppressed is read directly. Otherwise the
            // cached reflective method is used, and a missing method or a null result counts as no
            // entries.
            if (num == null || num.intValue() >= 19) {
                Throwable[] suppressedArray = th.getSuppressed();
                Intrinsics.checkNotNullExpressionValue(suppressedArray, "getSuppressed(...)");
                suppressed = ArraysKt.asList(suppressedArray);
            } else {
                Method method = SuppressedAccess.getSuppressedMethod;
                if (method != null) {
                    Object invoke = method.invoke(th, new Object[0]);
                    if (invoke != null) {
                        suppressed = ArraysKt.asList((Throwable[]) invoke);
                    } else {
                        suppressed = EmptyList.INSTANCE;
                    }
                } else {
                    suppressed = EmptyList.INSTANCE;
                }
            }
            // Any existing MultipleFailures makes the method return false without invoking the
            // thunk.
            if (!suppressed.isEmpty()) {
                Iterator<Throwable> it = suppressed.iterator();
                while (it.hasNext()) {
                    if (it.next() instanceof MultipleFailures) {
                        return false;
                    }
                }
            }
            try {
                // Only a non-empty list is wrapped and reported as true. If the thunk throws,
                // returns null or returns a non-List, that throwable is attached instead and the
                // result stays false.
                List list = (List) thunk.invoke();
                added = !list.isEmpty();
                if (added) {
                    attached = new MultipleFailures(list);
                } else {
                    attached = null;
                }
            } catch (Throwable error) {
                attached = error;
            }
            if (attached != null) {
                ThrowableUtils.addSuppressed(th, attached);
            }
            return added;
        } catch (Throwable thrown) {
            // Anything thrown outside the thunk, such as a reflective invocation failure,
            // propagates unchanged and unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from Method.invoke without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast erases to Throwable, so nothing is checked and the original throwable is
        // thrown. The method never returns.
        throw (T) thrown;
    }
}
