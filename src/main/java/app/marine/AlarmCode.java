package app.marine;

/**
 * Each code has one fixed severity, and several codes share a level.
 */
public enum AlarmCode {
    NO_POSITION(Severity.ALARM),
    BATTERY_CRITICAL(Severity.ALARM),
    LINK_LOST(Severity.WARN),
    BATTERY_LOW(Severity.WARN),
    PEER_BATTERY_LOW(Severity.WARN),
    SOUND_BLOCKED(Severity.WARN),
    POS_STALE(Severity.STATUS);

    public final Severity alarmLevel;

    AlarmCode(Severity severity) {
        this.alarmLevel = severity;
    }
}
