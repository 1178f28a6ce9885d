package core;

import app.marine.Localizer;

/** Unit texts of the anchoring cards: lengths in metres and the compass points' string keys. */
public final class Units {
    /** The i18n keys of the 16 compass points, N first, clockwise. */
    public static final String[] compassKeys = {
        "core.fmt.s_2", "core.fmt.ssv", "core.fmt.sv", "core.fmt.vsv", "core.fmt.v", "core.fmt.vyuv", "core.fmt.yuv",
        "core.fmt.yuyuv", "core.fmt.yu", "core.fmt.yuyuz", "core.fmt.yuz", "core.fmt.zyuz", "core.fmt.z", "core.fmt.zsz",
        "core.fmt.sz", "core.fmt.ssz"
    };

    private Units() {
    }

    /** A length as "12.5 m": one decimal below 10 m, whole metres from there. */
    public static String meters(double value) {
        String number = String.format(Localizer.currentLocale(), Math.abs(value) < 10.0 ? "%.1f" : "%.0f", value);
        return Localizer.getString("core.fmt.m_2", number);
    }
}
