/*
 * Holds one keyed batch of split entries with shared group, offset and window numbers, and turns
 * it either into a size estimate or into one tagged map per entry. Both methods only read the
 * entries list, and each element is cast to Split, so any other element type fails with
 * ClassCastException.
 */
package app.marine;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;

public final class Snapshot {
    public final String key;
    public final int group; public final long offsetX, offsetY, windowX, windowY;
    public final ArrayList entries;

    public Snapshot(String key, int group, long offsetX, long offsetY, long windowX, long windowY, ArrayList entries) {
        this.key = key;
        this.group = group;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.windowX = windowX;
        this.windowY = windowY;
        this.entries = entries;
    }

    // Size estimate: 16 per entry, 4 per secondary item, and 40 plus the length of the string
    // at offset 5 of every six-element group in the primary list.
    public final int estimateBytes() {
        int sum = 0;
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Split split = (Split) it.next();
            List c = split.primary;
            int bytes = 16 + split.secondary.size() * 4;
            int i = 0;
            // Only whole groups count: with 13 primary items, offsets 5 and 11 are read, and the
            // loop stops at i=12 because 17 is not below 13.
            while (i + 5 < c.size()) {
                Object v = c.get(i + 5);
                String s = null;
                // A non-string element at that offset still adds the flat 40.
                if (v instanceof String) s = (String) v;
                bytes += 40 + (s != null ? s.length() : 0);
                i += 6;
            }
            sum += bytes;
        }
        return sum;
    }

    // One "gc" map per entry, carrying the shared header plus the entry's index and the total count.
    public final ArrayList toPayloads() {
        ArrayList out = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        int idx = 0;
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Split snapshot = (Split) it.next();
            int i = idx;
            idx++;
            // Guards the counter against wrapping past Integer.MAX_VALUE entries.
            if (i < 0) CollectionsKt.throwIndexOverflow();
            // Every map repeats the whole header; i runs from 0 to n-1 in list order, so three
            // entries give i values 0, 1, 2, each with n 3.
            out.add(MapsKt.mapOf(new Pair[]{
                new Pair("t", "gc"), new Pair("k", key),
                new Pair("g", group), new Pair("ox", offsetX),
                new Pair("oy", offsetY), new Pair("wx", windowX),
                new Pair("wy", windowY), new Pair("i", i),
                new Pair("n", entries.size()),
                new Pair("l", snapshot.primary),
                new Pair("p", snapshot.secondary)
            }));
        }
        return out;
    }
}
