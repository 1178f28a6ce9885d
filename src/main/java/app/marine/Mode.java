/*
 * Three constants, TAKE, SEND and NONE, with ordinals 0, 1, 2.
 */
package app.marine;

public enum Mode {
    TAKE,
    SEND,
    NONE
}
