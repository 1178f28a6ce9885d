// Stand-in for kotlin.jvm.functions.Function2, obfuscated as l8.e_2; not generic, so Kotlin callers use it bare.
package l8;

public interface e_2 extends Function2<Object, Object, Object>, functions.Func2<Object, Object, Object> {
}
