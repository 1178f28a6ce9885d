/*
 * Holds one shared float constant, fixed at 2 when the class initializes.
 */
package app.flow;

public abstract class Constants {
    public static final float SCALE_FACTOR;

    static {
        float value = 2;
        SCALE_FACTOR = value;
    }
}
