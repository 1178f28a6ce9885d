/*
 * Three port states: open, refused, or none.
 */
package app.marine;

public enum PortState {
    OPEN,
    REFUSED,
    NONE
}
