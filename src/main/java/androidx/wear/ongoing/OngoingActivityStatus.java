/*
 * Holds a status as list d plus map e from keys to status parts; the parcelizer copies the map
 * into Bundle f on write and rebuilds the map from f on read.
 */
package androidx.wear.ongoing;

import android.os.Bundle;

import androidx.versionedparcelable.CustomVersionedParcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class OngoingActivityStatus extends CustomVersionedParcelable {
    public Bundle f;
    public List d;
    public Map e;

    public OngoingActivityStatus() {
        this.d = new ArrayList();
        this.e = new HashMap();
    }

    /**
     * Unlike the no-argument constructor, this one leaves the list and the map null.
     */
    public OngoingActivityStatus(int unused) {}
}
