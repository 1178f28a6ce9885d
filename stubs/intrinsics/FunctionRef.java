// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the name intrinsics.FunctionRef.
package intrinsics;

public class FunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
