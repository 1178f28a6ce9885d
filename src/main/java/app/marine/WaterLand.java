/*
 * Enum of three constants: WATER, LAND and UNKNOWN.
 */
package app.marine;

public enum WaterLand {
    WATER,
    LAND,
    UNKNOWN
}
