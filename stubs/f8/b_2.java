// Stand-in for kotlin.enums.EnumEntries, obfuscated as f8.b_2.
package f8;

public interface b_2<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
