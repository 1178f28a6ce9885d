// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the name reflect.MethodRef.
package reflect;

/** A bound reference to a no-argument function, called reflectively by name. */
public final class MethodRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused,
                     int unused2) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        try {
            java.lang.reflect.Method method = getBoundReceiver().getClass().getDeclaredMethod(getName());
            method.setAccessible(true);
            return method.invoke(getBoundReceiver());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
