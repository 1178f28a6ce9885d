// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the name intrinsics.FunctionRef.
package intrinsics;

/**
 * The same reference as m8.l_2 (the library's class under its obfuscated name), so a reference built
 * on either is the other too; Kotlin's own implements the raw kotlin.Function, so a reference built on
 * it could not also be the l8.a_2 (a Function0) that the callers cast it to.
 */
public abstract class FunctionRef extends m8.l_2 {
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags, unused);
    }
}
