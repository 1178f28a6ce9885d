// Stand-in for kotlin.reflect.KProperty, obfuscated as s8.e_2.
package s8;

public interface e_2<V> extends kotlin.reflect.KProperty<V> {
}
