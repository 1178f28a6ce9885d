/*
 * Holds the fields of an ongoing activity that OngoingActivityDataParcelizer reads and writes by
 * id; i starts at -1, the value the writer treats as unset and leaves out.
 */
package androidx.wear.ongoing;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;

import p4.e_2;

public class OngoingActivityData implements e_2 {
    public Icon d;
    public Icon e;
    public OngoingActivityStatus f;
    public PendingIntent g;
    public String h;
    public int i = -1;
    public String j;
    public long k;
    public String l;

    public OngoingActivityData() {}

    public OngoingActivityData(int unused) {}
}
