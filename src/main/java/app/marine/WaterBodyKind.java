/*
 * Three water-body kinds, in ordinal order CLOSED, WATER, SEA.
 */
package app.marine;

public enum WaterBodyKind {
    CLOSED,
    WATER,
    SEA
}
