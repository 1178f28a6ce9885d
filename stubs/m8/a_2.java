// Stand-in for kotlin.jvm.internal.AdaptedFunctionReference, obfuscated as m8.a_2 (d = bound receiver).
package m8;

import java.util.Objects;

/**
 * An adapted reference to a named function, bound to a receiver. Built on the library's Lambda (a
 * Function of Object) rather than on AdaptedFunctionReference, whose raw Function type cannot be
 * combined with the l8 function interfaces its subclasses implement; compares as the library's does.
 */
public class a_2 extends kotlin.jvm.internal.Lambda<Object> {
    public final Object d;
    private final Class<?> owner;
    private final String name;
    private final String signature;
    private final int flags;

    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity);
        this.d = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    /** The name of the function referred to. */
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 ref && ref.owner == owner && ref.name.equals(name) && ref.signature.equals(signature)
                && ref.flags == flags && Objects.equals(ref.d, d);
    }

    @Override
    public int hashCode() {
        return ((owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode()) * 31 + flags;
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
