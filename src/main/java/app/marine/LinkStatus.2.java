package app.marine;

/**
 * Declaration order fixes each constant's ordinal, from OFF at 0 to REJECTED at 5.
 */
public enum LinkStatus {
    OFF,
    NO_KEY,
    CONNECTING,
    LIVE,
    WAITING,
    REJECTED
}
