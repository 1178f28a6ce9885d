/*
 * Carries an OngoingActivityStatus across a versioned parcel by flattening its map of status parts
 * into a Bundle. write rebuilds f from map e, wrapping each part in its own Bundle under key "a",
 * then writes list d and the Bundle as field 2. read restores d, reads the Bundle back and unwraps
 * each key's entry into a new map. The key "a" and field id 2 must match on both sides.
 */
package androidx.wear.ongoing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import p4.e_2;

public final class OngoingActivityStatusParcelizer {
    public static OngoingActivityStatus read(p4.c_2 parcel) {
        OngoingActivityStatus ongoingActivityStatus = new OngoingActivityStatus();
        ongoingActivityStatus.d = parcel.h(ongoingActivityStatus.d);
        Bundle currentBundle = ongoingActivityStatus.f;
        ongoingActivityStatus.f = parcel.f(2) ? ((p4.d_2) parcel).e.readBundle(p4.d_2.class.getClassLoader()) : currentBundle;
        ongoingActivityStatus.e = new HashMap();
        // A key whose entry cannot be unwrapped is dropped instead of failing the whole read.
        Iterator iterator = ongoingActivityStatus.f.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            e_2 unwrapped = null;
            try {
                Bundle bundle = (Bundle) ongoingActivityStatus.f.getParcelable(key);
                if (bundle != null) {
                    // The nested Bundle gets a class loader before its parcelable is read back.
                    bundle.setClassLoader(p4.a_2.class.getClassLoader());
                    Parcelable parcelable = bundle.getParcelable("a");
                    if (parcelable instanceof ParcelImpl) {
                        ParcelImpl parcelImpl = (ParcelImpl) parcelable;
                        unwrapped = parcelImpl.d;
                    } else {
                        // This exception, like any RuntimeException thrown in the block, is caught
                        // below, so unwrapped stays null and the key is skipped.
                        throw new IllegalArgumentException("Invalid parcel");
                    }
                }
            } catch (RuntimeException ignored) {
            }
            StatusPart statusPart = (StatusPart) unwrapped;
            if (statusPart != null) {
                ongoingActivityStatus.e.put(key, statusPart);
            }
        }
        return ongoingActivityStatus;
    }

    public static void write(OngoingActivityStatus ongoingActivityStatus, p4.c_2 parcel) {
        parcel.getClass();
        ongoingActivityStatus.getClass();
        // f is rebuilt on every write, so keys from an earlier read or write are not carried over;
        // null map values are left out.
        ongoingActivityStatus.f = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) ongoingActivityStatus.e.entrySet()) {
            Bundle bundle = ongoingActivityStatus.f;
            String key = (String) entry.getKey();
            e_2 value = (e_2) entry.getValue();
            if (value != null) {
                Bundle wrapper = new Bundle();
                wrapper.putParcelable("a", new ParcelImpl(value));
                bundle.putParcelable(key, wrapper);
            }
        }
        parcel.p(ongoingActivityStatus.d);
        Bundle extras = ongoingActivityStatus.f;
        parcel.m(2);
        ((p4.d_2) parcel).e.writeBundle(extras);
    }
}
