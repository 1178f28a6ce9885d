// Stand-in for Google datatransport's NetworkConnectionInfo.MobileSubtype (TelephonyManager network types), obfuscated as i5.t_2 (d = the constants by value).
package i5;

import android.util.SparseArray;

public enum t_2 {
    UNKNOWN_MOBILE_SUBTYPE(0),
    GPRS(1),
    EDGE(2),
    UMTS(3),
    CDMA(4),
    EVDO_0(5),
    EVDO_A(6),
    RTT(7),
    HSDPA(8),
    HSUPA(9),
    HSPA(10),
    IDEN(11),
    EVDO_B(12),
    LTE(13),
    EHRPD(14),
    HSPAP(15),
    GSM(16),
    TD_SCDMA(17),
    IWLAN(18),
    LTE_CA(19),
    COMBINED(100);

    public static final SparseArray<t_2> d = new SparseArray<>();

    static {
        for (t_2 value : values()) {
            d.put(value.value, value);
        }
    }

    private final int value;

    t_2(int value) {
        this.value = value;
    }
}
