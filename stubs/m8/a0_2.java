// Stand-in for kotlin.jvm.internal.Reflection, obfuscated as m8.a0_2.
package m8;

public final class a0_2 {
    /** The reflection factory; code only touches it to make sure the class is loaded. */
    public static final Object a = new Object();

    private a0_2() {
    }

    /** getOrCreateKotlinClass. */
    public static f_2 a(Class<?> jClass) {
        return new f_2(jClass);
    }
}
