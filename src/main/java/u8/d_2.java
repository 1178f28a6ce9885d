/*
 * Read-only list with two modes chosen by the constructor. Built from an e_2 match, it exposes the
 * matcher's groups as strings, with group 0 first. Built from a list, it serves that list's
 * elements at position ff.e(this) - index. Size, lookups and iterators all branch on d and fall
 * back to z7.e_2 where a mode needs nothing special.
 */
package u8;

import androidx.fragment.app.y_2;

import e1.k0_2;

import g6.ff;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class d_2 extends z7.e_2 {
    // 0: group values of a match, 1: reversed read-only view of a list
    public final int d;
    public final Object e;

    public d_2(List delegate) {
        super(0);
        d = 1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.e = delegate;
    }

    @Override
    public ListIterator listIterator() {
        switch (d) {
            case 1:
                // Mode 1 iteration is handed to k0_2 over this view, starting at 0 here and at the
                // given index in the overload.
                return new k0_2(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (d) {
            case 1:
                return new k0_2(this, index);
            default:
                return super.listIterator(index);
        }
    }

    public d_2(e_2 match) {
        super(0);
        d = 0;
        this.e = match;
    }

    @Override
    public final int a() {
        switch (d) {
            case 0:
                // Group 0, the whole match, is counted on top of the capturing groups, so a
                // pattern with two groups gives size 3.
                return ((e_2) e).a.groupCount() + 1;
            default:
                return ((List) e).size();
        }
    }

    @Override
    public boolean contains(Object element) {
        switch (d) {
            case 0:
                // A non-String element can never equal a group value, so the answer is given
                // without searching.
                return !(element instanceof String) ? false : super.contains((String) element);
            default:
                return super.contains(element);
        }
    }

    @Override
    public final Object get(int index) {
        switch (d) {
            case 0:
                {
                    // Values are read from the matcher on every call, so they follow any later
                    // change in its state.
                    String group = ((e_2) this.e).a.group(index);
                    // A group that took no part in the match reads as the empty string, not null.
                    return group == null ? "" : group;
                }
            default:
                {
                    List list = (List) this.e;
                    // Valid indexes run from 0 to ff.e(this) inclusive; any other index throws,
                    // with that range in the message.
                    if (index < 0 || index > ff.e(this)) {
                        throw new IndexOutOfBoundsException(y_2.n(index, "Element index ", " must be in range [")
                                .append(new r8.d_2(0, ff.e(this), 1)).append("].").toString());
                    }
                    // Index 0 maps to position ff.e(this) of the wrapped list, and each higher
                    // index maps one position lower.
                    return list.get(ff.e(this) - index);
                }
        }
    }

    @Override
    public int indexOf(Object element) {
        switch (d) {
            case 0:
                return !(element instanceof String) ? -1 : super.indexOf((String) element);
            default:
                return super.indexOf(element);
        }
    }

    @Override
    public Iterator iterator() {
        switch (d) {
            case 1:
                return new k0_2(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object element) {
        switch (d) {
            case 0:
                return !(element instanceof String) ? -1 : super.lastIndexOf((String) element);
            default:
                return super.lastIndexOf(element);
        }
    }
}
