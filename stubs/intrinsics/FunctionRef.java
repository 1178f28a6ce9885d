// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the name intrinsics.FunctionRef. A plain base
// rather than the Kotlin class: that one implements the raw kotlin.Function, so a reference built on it could
// not also be the l8.a_2 (a Function0) that the callers cast it to.
package intrinsics;

public abstract class FunctionRef {
    public final Class owner;
    public final String name;
    public final String signature;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
