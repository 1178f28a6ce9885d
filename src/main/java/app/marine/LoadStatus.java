/*
 * Four load outcome values; their ordinals follow declaration order.
 */
package app.marine;

public enum LoadStatus {
    BIG,
    LIMIT,
    FAIL,
    NETWORK
}
