package core;

import app.marine.AnchorUtil;

/** The codes stored for settings that only take some values. */
public final class SettingCodes {
    private SettingCodes() {
    }

    /** The stay length stored for hours: the nearest one offered. */
    public static int codeFor(int hours) {
        return AnchorUtil.nearestStayHours(hours);
    }
}
