// Stand-in for kotlin.Function (the function marker type), obfuscated as y7.c_2.
package y7;

public interface c_2<R> extends kotlin.Function<R> {
}
