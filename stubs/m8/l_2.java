// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl, obfuscated as m8.l_2 (e = bound receiver).
package m8;

import java.util.Objects;

/**
 * A reference to a named function, bound to a receiver. It is built on the library's Lambda (a
 * Function of Object) rather than on FunctionReferenceImpl, whose raw Function type cannot be
 * combined with the l8 function interfaces its subclasses implement; references compare as the
 * library's do, by owner, name, signature and receiver.
 */
public class l_2 extends kotlin.jvm.internal.Lambda<Object> {
    public final Object e;
    private final Class<?> owner;
    private final String name;
    private final String signature;

    public l_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity);
        this.e = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    /** The name of the function referred to. */
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 ref && ref.owner == owner && ref.name.equals(name) && ref.signature.equals(signature)
                && Objects.equals(ref.e, e);
    }

    @Override
    public int hashCode() {
        return (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
