// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda, obfuscated as e8.j_2.
package e8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Subclasses written against c8.c_2 override create(Object, c8.c_2); the library's create(Object, Continuation) hands on to it. */
public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements c8.c_2 {
    public j_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public c8.c_2 create(Object value, c8.c_2 completion) {
        return (c8.c_2) create(value, (Continuation) completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        if (!overridesC8Create()) {
            return super.create(value, completion);
        }
        return create(value, completion instanceof c8.c_2 c ? c : new c8.c_2() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        });
    }

    private boolean overridesC8Create() {
        try {
            // Reflection checks whether a subclass declares create(Object, c8.c_2); if none does,
            // the library's create runs and throws UnsupportedOperationException.
            return getClass().getMethod("create", Object.class, c8.c_2.class).getDeclaringClass() != j_2.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
