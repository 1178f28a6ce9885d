package util;

import java.util.Arrays;

/**
 * A binary min-heap of int items keyed by double priorities, for the route search's open set.
 * The same item may be pushed more than once; the search skips stale entries itself.
 */
public final class MinHeap {
    public int size;
    private int[] items = new int[64];
    private double[] keys = new double[64];

    public final void push(int item, double key) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
            keys = Arrays.copyOf(keys, size * 2);
        }
        int i = size++;
        // Sift up: the parent of i is (i - 1) / 2.
        while (i > 0) {
            int parent = (i - 1) / 2;
            if (keys[parent] <= key) {
                break;
            }
            items[i] = items[parent];
            keys[i] = keys[parent];
            i = parent;
        }
        items[i] = item;
        keys[i] = key;
    }

    /** Removes and returns the item with the smallest key; the heap must not be empty. */
    public final int poll() {
        int top = items[0];
        int lastItem = items[--size];
        double lastKey = keys[size];
        int i = 0;
        // Sift the last entry down from the root.
        while (true) {
            int child = 2 * i + 1;
            if (child >= size) {
                break;
            }
            if (child + 1 < size && keys[child + 1] < keys[child]) {
                child++;
            }
            if (keys[child] >= lastKey) {
                break;
            }
            items[i] = items[child];
            keys[i] = keys[child];
            i = child;
        }
        items[i] = lastItem;
        keys[i] = lastKey;
        return top;
    }
}
