package core;

import app.marine.Limit;
import app.marine.SettingsRanges;

import java.util.ArrayList;

/** {@link SettingsRanges} under the names the boat settings writer uses: the limit of each measure and the clamp. */
public final class SettingLimits {
    /** Boat length, metres. */
    public static final Limit primaryRule = SettingsRanges.boatLength;
    /** Bow height, metres. */
    public static final Limit secondaryRule = SettingsRanges.bow;
    /** Draft, metres. */
    public static final Limit optionalRule = SettingsRanges.draft;
    /** Chain on board, whole metres. */
    public static final Limit wholeRule = SettingsRanges.chainOnBoard;
    /** Antenna distance from the bow, metres. */
    public static final Limit cappedRule = SettingsRanges.antennaBow;
    /** Chain marks, every so many metres. */
    public static final Limit countRule = SettingsRanges.chainMarks;

    private SettingLimits() {
    }

    /** The value within the limit; a changed value adds its warning to warnings. */
    public static double clamp(ArrayList warnings, Limit limit, double value) {
        return SettingsRanges.clampAndLog(warnings, limit, value);
    }
}
