// Stand-in for Compose runtime's SnapshotStateList (mutableStateListOf), obfuscated as e1.w_2.
package e1;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/** A list whose changes count as state writes. */
public class w_2 extends AbstractList<Object> implements snapshots.StateList, RandomAccess {
    private final ArrayList<Object> items = new ArrayList<>();

    public w_2() {
    }

    /** Its list iterator is the program's a8.a_2, which the callers cast it to. */
    @Override
    public java.util.ListIterator<Object> listIterator(int index) {
        return new a8.a_2<>(this, index);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        Object old = items.set(index, element);
        u0.p_2.stateWritten();
        return old;
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        modCount++;
        u0.p_2.stateWritten();
    }

    @Override
    public Object remove(int index) {
        Object old = items.remove(index);
        modCount++;
        u0.p_2.stateWritten();
        return old;
    }

    @Override
    public void clear() {
        if (!items.isEmpty()) {
            items.clear();
            modCount++;
            u0.p_2.stateWritten();
        }
    }
}
