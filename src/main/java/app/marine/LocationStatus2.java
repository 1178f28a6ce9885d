/*
 * Lists five location states, from DENIED to NO_FIX, carrying no data.
 */
package app.marine;

public enum LocationStatus2 {
    DENIED,
    OFF,
    JUMPS,
    POOR_ACCURACY,
    NO_FIX
}
