/*
 * Three severity constants in the order ALARM, WARN, STATUS, so their ordinals run 0 to 2.
 */
package app.marine;

public enum AlarmLevel {
    ALARM,
    WARN,
    STATUS,
}
