/*
 * Five constants with no fields or methods, in fixed declaration order.
 */
package app.marine;

public enum ShareSource {
    DEMO,
    PACK,
    ONLINE,
    STORED,
    NONE;
}
