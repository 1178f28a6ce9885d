/*
 * Result of the location check: usable, permission denied, or switched off.
 */
package app.marine;

public enum LocationStatus {
    OK, DENIED, OFF;
}
