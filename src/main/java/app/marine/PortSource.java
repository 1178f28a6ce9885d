/*
 * Enum of two constants, KNOWN and NETWORK.
 */
package app.marine;

public enum PortSource {
    KNOWN,
    NETWORK
}
