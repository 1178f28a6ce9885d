/*
 * Mutable holder pairing a label string with a value of any type.
 */
package app.synotro.ui;

public final class LabelledValue {
    public String label;
    public Object value;
}
