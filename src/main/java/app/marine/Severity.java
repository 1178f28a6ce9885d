/*
 * Three values, OK, WARN and BAD; their ordinals follow this declaration order.
 */
package app.marine;

public enum Severity {
    OK,
    WARN,
    BAD
}
