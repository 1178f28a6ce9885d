/*
 * Three freshness grades for a position fix: FRESH, STALE and LOST.
 */
package app.marine;

public enum FixFreshness {
    FRESH,
    STALE,
    LOST
}
