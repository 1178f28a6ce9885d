package app.marine;

/**
 * BOTH is a separate constant, not a combination of GPS and PLOTTER bits.
 */
public enum SignalMode {
    GPS,
    PLOTTER,
    BOTH,
    DEMO
}
