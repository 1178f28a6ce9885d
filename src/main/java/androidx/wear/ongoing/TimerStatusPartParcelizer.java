/*
 * Reads and writes a timer status part as four numbered fields, 1 to 4, in member order; write
 * leaves out any field that equals its skip value.
 */
package androidx.wear.ongoing;

public final class TimerStatusPartParcelizer {
    public static TimerStatusPart read(p4.c_2 parcel) {
        TimerStatusPart timerStatusPart = new TimerStatusPart();
        timerStatusPart.d = parcel.i(1, timerStatusPart.d);
        timerStatusPart.e = parcel.e(2, timerStatusPart.e);
        timerStatusPart.f = parcel.i(3, timerStatusPart.f);
        timerStatusPart.g = parcel.i(4, timerStatusPart.g);
        return timerStatusPart;
    }

    public static void write(TimerStatusPart timerStatusPart, p4.c_2 parcel) {
        parcel.getClass();
        long first = timerStatusPart.d;
        // Field 1 is skipped at 0, field 2 when false, and fields 3 and 4 at -1; read must use the
        // same ids.
        if (0 != first) {
            parcel.m(1);
            ((p4.d_2) parcel).e.writeLong(first);
        }
        boolean flag = timerStatusPart.e;
        if (flag) {
            parcel.m(2);
            ((p4.d_2) parcel).e.writeInt(flag ? 1 : 0);
        }
        long second = timerStatusPart.f;
        if (-1 != second) {
            parcel.m(3);
            ((p4.d_2) parcel).e.writeLong(second);
        }
        long third = timerStatusPart.g;
        if (-1 != third) {
            parcel.m(4);
            ((p4.d_2) parcel).e.writeLong(third);
        }
    }
}
