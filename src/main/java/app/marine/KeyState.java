/*
 * Six states, OFF to REJECTED; their ordinals follow this declaration order.
 */
package app.marine;

public enum KeyState {
    OFF,
    NO_KEY,
    CONNECTING,
    LIVE,
    WAITING,
    REJECTED
}
