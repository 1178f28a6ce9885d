/*
 * Names ten input formats, from NMEA through SIGNALK.
 */
package app.marine;

public enum InputFormat {
    NMEA,
    NMEA_NO_DATA,
    N2K_RAW,
    N2K_ASCII,
    N2K_WRAPPED,
    BINARY,
    OTHER,
    SILENT,
    BST,
    SIGNALK
}
