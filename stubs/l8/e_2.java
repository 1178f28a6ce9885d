// Stand-in for kotlin.jvm.functions.Function2, obfuscated as l8.e_2.
package l8;

public interface e_2<P1, P2, R> extends Function2<P1, P2, R> {
}
