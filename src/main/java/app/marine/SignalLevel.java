/*
 * Five constants declared from OFF to GOOD, with ordinals 0 to 4.
 */
package app.marine;

public enum SignalLevel { OFF, NO_PERMISSION, SEARCHING, WEAK, GOOD }
