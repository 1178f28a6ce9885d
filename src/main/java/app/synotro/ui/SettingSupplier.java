/*
 * Returns one AppSettings value, chosen by kind and wrapped through u0.w_2.v.
 */
package app.synotro.ui;

import app.marine.AppSettings;
import app.marine.Transport;

public final class SettingSupplier implements l8.a_2 {
    public final AppSettings source;
    public final int kind;

    public SettingSupplier(AppSettings source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        AppSettings appSettings = this.source;
        // Kinds 0 to 5 give the NMEA host, the port as text, whether the NMEA mode is UDP, the
        // negated u8.g_2.C result on wxHost, wxHost and wxMarineHost. Any other kind gives
        // wxApiKey.
        switch (i) {
            case 0:
                return u0.w_2.v(appSettings.nmeaHost);
            case 1:
                return u0.w_2.v(String.valueOf(appSettings.nmeaPort));
            case 2:
                return u0.w_2.v(appSettings.nmeaMode == Transport.UDP);
            case 3:
                return u0.w_2.v(!u8.g_2.C(appSettings.wxHost));
            case 4:
                return u0.w_2.v(appSettings.wxHost);
            case 5:
                return u0.w_2.v(appSettings.wxMarineHost);
            default:
                return u0.w_2.v(appSettings.wxApiKey);
        }
    }
}
