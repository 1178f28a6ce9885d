package app.marine;

/** How the device gets to the network. */
public enum ConnectionType {
    /**
     * The declaration order sets each ordinal(), so reordering changes those values.
     */
    NONE, WIFI, CELL, PHONE, OTHER
}
