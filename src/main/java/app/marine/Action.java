/*
 * Immutable value record of an event: a long time, a what string and a data list, compared field
 * by field in equals and printed as Action(t=..., what=..., d=...).
 */
package app.marine;

import androidx.fragment.app.y_2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Action {
    public final List data;
    public final long time;
    public final String what;

    public Action(long j, String str, List list) {
        // A null what is rejected here, before any field is assigned; time and data are stored as
        // given.
        Intrinsics.checkNotNullParameter(str, "what");
        this.time = j;
        this.what = str;
        this.data = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Action)) {
            return false;
        }
        Action action = (Action) obj;
        // All three fields must match, and Intrinsics.areEqual treats two nulls as equal.
        return this.time == action.time && Intrinsics.areEqual(this.what, action.what) && Intrinsics.areEqual(this.data, action.data);
    }

    @Override
    public final int hashCode() {
        // data.hashCode() is called directly, so data must be non-null, though the constructor
        // passes only what to Intrinsics.checkNotNullParameter.
        return this.data.hashCode() + y_2.c(Long.hashCode(this.time) * 31, 31, this.what);
    }

    public final String toString() {
        return "Action(t=" + this.time + ", what=" + this.what + ", d=" + this.data + ")";
    }
}
