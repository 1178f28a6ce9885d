/*
 * View model that owns a SparseObjectArray of entries and overrides b() to empty it; it also
 * exposes a shared static defaultFactory instance.
 */
package app.viewmodel;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.a1_2;

import app.collection.SparseObjectArray;

public class CacheViewModel extends a1_2 {
    public static final x0_2 defaultFactory = new x0_2();
    public final SparseObjectArray entries = new SparseObjectArray(0);

    // Clears all entries; a non-empty map fails with a ClassCastException.
    @Override
    public final void b() {
        SparseObjectArray map = this.entries;
        int i = map.size;
        // With a size of zero or less the loop bound is non-positive, so only size is reset.
        if (i <= 0) {
            Object[] objArr = map.values;
            for (int i2 = 0; i2 < i; i2++) {
                objArr[i2] = null;
            }
            map.size = 0;
            return;
        }
        map.valueAt(0).getClass();
        throw new ClassCastException();
    }
}
