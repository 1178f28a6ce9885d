/*
 * Declares no members; implementing it only tags a type.
 */
package app.marine;

public interface GeoMarker {
}
