/*
 * Marker interface with no members, and no behaviour to implement.
 */
package app.marine;

public interface Result {
}
