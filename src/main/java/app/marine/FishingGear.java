/*
 * Three gear options; BOTH is a constant of its own, not a combination of flags.
 */
package app.marine;

public enum FishingGear {
    BOAT, NET, BOTH
}
