/*
 * Lists eleven kinds of permission and device setting, from location access to full-screen
 * display.
 */
package app.marine;

public enum PermissionType {
     LOCATION_PERMISSION,
     LOCATION_SETTINGS,
     BACKGROUND_LOCATION,
     APP_NOTIFICATIONS,
     ALARM_CHANNEL,
     DND_SETTINGS,
     BATTERY_OPTIMIZATION,
     BATTERY_SAVER,
     GARMIN_CONNECT,
     ALARM_VOLUME,
     FULL_SCREEN
}
