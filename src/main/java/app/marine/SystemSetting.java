/*
 * Nine setting kinds, POSITION through WATCH, with no attached data.
 */
package app.marine;

public enum SystemSetting {
    POSITION,
    RESTORE,
    SOUND,
    NOTIFICATIONS,
    FULLSCREEN,
    DND,
    BATTERY,
    SAVER,
    WATCH,
    ;

    SystemSetting() {
    }
}
