package app.marine;

/**
 * Each code has one fixed level, and several codes share a level.
 */
public enum AlarmCode {
    NO_POSITION(AlarmLevel.ALARM),
    BATTERY_CRITICAL(AlarmLevel.ALARM),
    LINK_LOST(AlarmLevel.WARN),
    BATTERY_LOW(AlarmLevel.WARN),
    PEER_BATTERY_LOW(AlarmLevel.WARN),
    SOUND_BLOCKED(AlarmLevel.WARN),
    POS_STALE(AlarmLevel.STATUS);

    public final AlarmLevel alarmLevel;

    AlarmCode(AlarmLevel level) {
        this.alarmLevel = level;
    }
}
