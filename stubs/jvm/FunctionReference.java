// Stand-in for kotlin.jvm.internal.FunctionReference under the name jvm.FunctionReference.
package jvm;

/** References built on it are the intrinsics.FunctionRef the code casts them to. */
public class FunctionReference extends intrinsics.FunctionRef {
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
                             int unused) {
        super(arity, receiver, owner, name, signature, flags, unused);
    }
}
