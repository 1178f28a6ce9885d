// Stand-in for kotlin's asSequence / lineSequence sequences, obfuscated as j8.m_2 (kind 2 = the lines of a CharSequence, kind 3 = the elements of an Iterable).
package j8;

import java.util.Iterator;

public final class m_2<T> implements t8.h_2<T> {
    public final int a;
    public final Object b;

    public m_2(int kind, Object source) {
        this.a = kind;
        this.b = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<T> iterator() {
        if (a == 2) {
            return (Iterator<T>) kotlin.text.StringsKt.lineSequence((CharSequence) b).iterator();
        }
        return ((Iterable<T>) b).iterator();
    }
}
