// Stand-in for kotlin.jvm.functions.Function2, obfuscated as l8.e_2; not generic, so Kotlin callers use it bare.
package l8;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, y7.c_2<Object> {
}
