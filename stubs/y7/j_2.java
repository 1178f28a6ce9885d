// Stand-in for kotlin.Lazy, obfuscated as y7.j_2.
package y7;

public interface j_2<T> extends kotlin.Lazy<T> {
}
