/*
 * Two-constant enum: REQUEST has ordinal 0 and OPEN_SETTINGS has ordinal 1.
 */
package app.marine;

public enum SettingsAction {
    REQUEST,
    OPEN_SETTINGS;

    SettingsAction() {
    }
}
