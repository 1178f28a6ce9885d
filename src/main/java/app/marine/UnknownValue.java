/*
 * Single shared instance of OnsiteBase that prints as Unknown.
 */
package app.marine;

public final class UnknownValue extends OnsiteBase {
    public static final UnknownValue instance = new UnknownValue();

    @Override
    public final String toString() {
        return "Unknown";
    }
}
