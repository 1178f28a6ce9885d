/*
 * Converts OngoingActivityData to and from a versioned parcel, one numbered field per member, with
 * ids 1 to 9 in member order. read starts from a fresh instance and passes each member's current
 * value along with its id. write leaves out members still at their unset value, so read and write
 * must keep the same ids.
 */
package androidx.wear.ongoing;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;

import p4.e_2;

public final class OngoingActivityDataParcelizer {
    public static OngoingActivityData read(p4.c_2 parcel) {
        OngoingActivityData ongoingActivityData = new OngoingActivityData();
        ongoingActivityData.d = (Icon) parcel.j(ongoingActivityData.d, 1);
        ongoingActivityData.e = (Icon) parcel.j(ongoingActivityData.e, 2);
        e_2 currentStatus = ongoingActivityData.f;
        // Field 3 is read only when the parcel holds it; otherwise the status keeps the value the
        // fresh instance gave it.
        ongoingActivityData.f = (OngoingActivityStatus) (parcel.f(3) ? parcel.l() : currentStatus);
        ongoingActivityData.g = (PendingIntent) parcel.j(ongoingActivityData.g, 4);
        ongoingActivityData.h = parcel.k(ongoingActivityData.h, 5);
        ongoingActivityData.i = parcel.g(ongoingActivityData.i, 6);
        ongoingActivityData.j = parcel.k(ongoingActivityData.j, 7);
        ongoingActivityData.k = parcel.i(8, ongoingActivityData.k);
        ongoingActivityData.l = parcel.k(ongoingActivityData.l, 9);
        return ongoingActivityData;
    }

    public static void write(OngoingActivityData ongoingActivityData, p4.c_2 parcel) {
        parcel.getClass();
        Icon icon = ongoingActivityData.d;
        if (icon != null) {
            parcel.q(icon, 1);
        }
        parcel.q(ongoingActivityData.e, 2);
        OngoingActivityStatus ongoingActivityStatus = ongoingActivityData.f;
        if (ongoingActivityStatus != null) {
            parcel.m(3);
            parcel.t(ongoingActivityStatus);
        }
        parcel.q(ongoingActivityData.g, 4);
        String text = ongoingActivityData.h;
        if (text != null) {
            parcel.s(text, 5);
        }
        int intValue = ongoingActivityData.i;
        // -1 is this field's initial value in OngoingActivityData, so an int that was never set is
        // left out of the parcel.
        if (-1 != intValue) {
            parcel.o(intValue, 6);
        }
        String secondText = ongoingActivityData.j;
        if (secondText != null) {
            parcel.s(secondText, 7);
        }
        long longValue = ongoingActivityData.k;
        // Field 8 has no unset check, so the long is always written, even when it is 0.
        parcel.m(8);
        ((p4.d_2) parcel).e.writeLong(longValue);
        String thirdText = ongoingActivityData.l;
        if (thirdText != null) {
            parcel.s(thirdText, 9);
        }
    }
}
