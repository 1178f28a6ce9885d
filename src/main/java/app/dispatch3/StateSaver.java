/*
 * Builds a Bundle of saved state from one of three sources chosen by kind: an activity's result
 * registry (0), a saveable registry (1), or, for any other kind, a b1_2 handle. Each branch casts
 * source to the type it expects, so kind and source must match. Branch 1 merges previously
 * restored lists with fresh values from registered providers, checking each value with
 * BundleTypes.canSave and throwing IllegalStateException on one it rejects. The default branch
 * first stores the current values of the handle's flows and nested providers through n, then turns
 * handle.d into key/value pairs for BundleFactory.
 */
package app.dispatch3;

import android.os.Bundle;

import androidx.lifecycle.b1_2;

import bundles.BundleTypes;

import kotlin.collections.MapsKt;
import collections.MapUtils;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;

import helpers.BundleFactory;
import app.support.ListFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import results.ResultRegistry;

import saveable.Messages;
import saveable.SaveableRegistry;

import savedstate.StateProvider;

import scatter.SlotMap;

public final class StateSaver implements StateProvider {
    /**
     * 0 selects the result-registry branch, 1 the saveable-registry branch, and any other value
     * the default branch.
     */
    public final int kind;
    public final Object source;

    public StateSaver(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                {
                    SessionItem activity = (SessionItem) this.source;
                    Bundle bundle = new Bundle();
                    ResultRegistry registry = activity.resultRegistry;
                    LinkedHashMap codesByKey;
                    // values() and keySet() of the same LinkedHashMap iterate in the same order,
                    // so the i-th request code lines up with the i-th key across the two lists.
                    bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS",
                            new ArrayList<>((codesByKey = registry.codesByKey).values()));
                    bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS",
                            new ArrayList<>((Collection) codesByKey.keySet()));
                    // Launched keys and pending results go in as new ArrayList and Bundle
                    // instances built from the registry's own collections, not as the registry
                    // objects themselves.
                    bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
                    bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
                    return bundle;
                }
            case 1:
                {
                    SaveableRegistry registry = (SaveableRegistry) this.source;
                    SlotMap restored = registry.restored;
                    Map saved;
                    // With neither map present, the bundle comes back empty.
                    if (restored == null && registry.providers == null) {
                        saved = MapsKt.emptyMap();
                    } else {
                        int index = 0;
                        int restoredCount = restored != null ? restored.size : 0;
                        SlotMap providers = registry.providers;
                        int providerCount = providers != null ? providers.size : 0;
                        // Sized for both maps together. A key present in both is put twice and
                        // ends with the provider's value, because the provider pass runs second.
                        HashMap map = new HashMap<>(restoredCount + providerCount);
                        // copy the lists that were restored earlier
                        if (restored != null) {
                            Object[] keys = restored.keys;
                            Object[] lists = restored.values;
                            long[] metadata = restored.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    // This is the group scan from ActionRunner's focus case: each
                                    // long holds eight slot bytes, a byte below 128 marks a filled
                                    // slot, and the last group scans seven.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                int position = (group << 3) + slot;
                                                Object key = keys[position];
                                                List list = (List) lists[position];
                                                // Restored lists go into the result as they are,
                                                // without calling anything.
                                                map.put((String) key, list);
                                            }
                                            slots >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        }
                        // ask every registered provider for its current value
                        SlotMap providerMap = registry.providers;
                        if (providerMap != null) {
                            Object[] keys = providerMap.keys;
                            Object[] lists = providerMap.values;
                            long[] metadata = providerMap.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(group - lastGroup) >>> 31);
                                        int slot = 0;
                                        while (slot < count) {
                                            if ((slots & 0xffL) < 128L) {
                                                int position = (group << 3) + slot;
                                                Object entryKey = keys[position];
                                                List list = (List) lists[position];
                                                String key = (String) entryKey;
                                                // With one provider, the value is saved as a
                                                // one-element list. A null value skips the put, so
                                                // any list restored earlier under this key stays.
                                                if (list.size() == 1) {
                                                    Object value = ((Function0) list.get(0)).invoke();
                                                    if (value != null) {
                                                        if (!BundleTypes.canSave(value)) {
                                                            String message = Messages.unsaveable(value);
                                                            throw new IllegalStateException(message.toString());
                                                        }
                                                        map.put(key, ListFactory.single(value));
                                                    }
                                                } else {
                                                    int size = list.size();
                                                    ArrayList items = new ArrayList<>(size);
                                                    for (; index < size; index++) {
                                                        Object value = ((Function0) list.get(index)).invoke();
                                                        // With several providers, a null keeps its place, so
                                                        // list positions match provider order; only non-null
                                                        // values go through canSave.
                                                        if (value != null && !BundleTypes.canSave(value)) {
                                                            String message = Messages.unsaveable(value);
                                                            throw new IllegalStateException(message.toString());
                                                        }
                                                        items.add(value);
                                                    }
                                                    map.put(key, items);
                                                }
                                            }
                                            slots >>= 8;
                                            slot++;
                                            // index is shared across slots, so it is reset after
                                            // each one; otherwise the next multi-provider list
                                            // would start past position 0.
                                            index = 0;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                    index = 0;
                                }
                            }
                        }
                        saved = map;
                    }
                    Bundle bundle = new Bundle();
                    for (Map.Entry entry : (Set<Map.Entry>) saved.entrySet()) {
                        String key = (String) entry.getKey();
                        List list = (List) entry.getValue();
                        // An ArrayList is put as it is; any other List is first copied into a new
                        // ArrayList.
                        bundle.putParcelableArrayList(key,
                                list instanceof ArrayList ? (ArrayList) list : new ArrayList<>(list));
                    }
                    return bundle;
                }
            default:
                {
                    b1_2 handle = (b1_2) this.source;
                    for (Map.Entry entry : (Set<Map.Entry>) MapUtils.toMap((LinkedHashMap) handle.g).entrySet()) {
                        String key = (String) entry.getKey();
                        // Each flow's current value is stored under its key through n.
                        handle.n(((MutableStateFlow) (StateFlow) entry.getValue()).getValue(), key);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) MapUtils.toMap((LinkedHashMap) handle.e).entrySet()) {
                        String key = (String) entry.getKey();
                        // Each nested provider's own saveState() result is stored under its key in
                        // the same way.
                        handle.n(((StateProvider) entry.getValue()).saveState(), key);
                    }
                    // Both loops above run before handle.d is read, so any entries n puts there
                    // are included.
                    LinkedHashMap regular = (LinkedHashMap) handle.d;
                    Pair[] pairs;
                    // An empty map gives BundleFactory.of no pairs at all.
                    if (regular.isEmpty()) {
                        pairs = new Pair[0];
                    } else {
                        ArrayList list = new ArrayList<>(regular.size());
                        for (Map.Entry entry : (Set<Map.Entry>) regular.entrySet()) {
                            String key = (String) entry.getKey();
                            Object value = entry.getValue();
                            list.add(new Pair(key, value));
                        }
                        pairs = (Pair[]) list.toArray(new Pair[0]);
                    }
                    return BundleFactory.of(Arrays.copyOf(pairs, pairs.length));
                }
        }
    }
}
