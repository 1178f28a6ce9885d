package app.marine;

/**
 * Three constants, WATCH, BOAT and DEMO, with ordinals 0, 1 and 2.
 */
public enum Kind {
    WATCH,
    BOAT,
    DEMO
}
