// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl, obfuscated as m8.l_2 (e = bound receiver).
package m8;

public class l_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object e;

    public l_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
        this.e = receiver;
    }
}
