/*
 * Three mode constants in the order OFF, ALARMS_OK, ALARMS_BLOCKED, with ordinals 0 to 2.
 */
package app.marine;

public enum AlarmMode {
    OFF,
    ALARMS_OK,
    ALARMS_BLOCKED,
}
