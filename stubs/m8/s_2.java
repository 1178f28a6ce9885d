// Stand-in for kotlin.jvm.internal.PropertyReference1Impl, obfuscated as m8.s_2.
package m8;

public class s_2 extends kotlin.jvm.internal.PropertyReference1Impl implements s8.e_2 {
    public s_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
