/*
 * Three compass modes, declared in this order: OFF, NORTH and HEADING.
 */
package app.synotro.ui;

public enum CompassMode {
    OFF,
    NORTH,
    HEADING;

    CompassMode() {
    }
}
