/*
 * Two constants, KNOWN and NETWORK, that tag where a location came from.
 */
package app.marine;

public enum LocationSource {
   KNOWN,
   NETWORK
}
