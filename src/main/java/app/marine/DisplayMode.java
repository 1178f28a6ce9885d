/*
 * Lists the five display modes, from NONE through LAST_STAND.
 */
package app.marine;

public enum DisplayMode {
    NONE,
    MANUAL,
    ECHO,
    CHART,
    LAST_STAND
}
