/*
 * Three transport choices, AUTO, TCP and UDP, with no attached data.
 */
package app.marine;

public enum Transport {
    AUTO,
    TCP,
    UDP,
    ;

    Transport() {
    }
}
