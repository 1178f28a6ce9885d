/*
 * Three speed units: knots, kilometres per hour and metres per second.
 */
package app.marine;

public enum SpeedUnit {
    KN(1.0d),
    KMH(1.852d),
    MS(0.514444d);

    SpeedUnit(double d) {
    }
}
