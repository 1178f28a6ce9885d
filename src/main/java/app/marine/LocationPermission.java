/*
 * Four location-access outcomes: services off, not yet asked, denied, or reduced.
 */
package app.marine;

public enum LocationPermission {
    SERVICES_OFF,
    NOT_ASKED,
    DENIED,
    REDUCED
}
