/*
 * Builds int tables once at class load, indexed by enum ordinal. Each table turns a constant into
 * a case number starting at 1, with 0 for constants that have no case.
 */
package app.marine;

public abstract class EnumMaps {
    public static final int[] $SwitchMap$app$marine$LinkStatus;
    public static final int[] $SwitchMap$app$marine$WatchPhase;

    static {
        int[] linkStatusMap = new int[LinkStatus.values().length];
        try {
            linkStatusMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            linkStatusMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            linkStatusMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            linkStatusMap[0] = 4;
        } catch (NoSuchFieldError e) {}
        int[] trackerAlertMap = new int[AlarmCode.values().length];
        try {
            trackerAlertMap[AlarmCode.NO_POSITION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            trackerAlertMap[AlarmCode.BATTERY_LOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            trackerAlertMap[AlarmCode.BATTERY_CRITICAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            trackerAlertMap[AlarmCode.POS_STALE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // This is published as the LinkStatus table: ordinal 2 gives 1, 3 gives 2, 0 gives 3, 1
        // gives 4 and 4 gives 5. The array is sized by LinkStatus.values(), so writing index 4
        // needs at least five constants. With fewer, the ArrayIndexOutOfBoundsException is not
        // caught here, and class loading fails.
        int[] alertLevelMap = new int[LinkStatus.values().length];
        try {
            alertLevelMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alertLevelMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alertLevelMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            alertLevelMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            alertLevelMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$marine$LinkStatus = alertLevelMap;
        // The WatchPhase table is sized by TrackingState and maps ordinals 1 and 2 to cases 1 and
        // 2. Every other ordinal stays 0.
        int[] watchPhaseMap = new int[TrackingState.values().length];
        try {
            watchPhaseMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            watchPhaseMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$marine$WatchPhase = watchPhaseMap;
    }
}
