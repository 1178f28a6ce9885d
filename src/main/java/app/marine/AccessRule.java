/*
 * Enumerates two access outcomes, ALLOW and BLOCK, with no further state.
 */
package app.marine;

public enum AccessRule {
     ALLOW,
     BLOCK
}
