/*
 * Five pack states; their ordinals follow declaration order, from NONE at 0 to DONE at 4.
 */
package app.data2;

public enum PackStatus {
    NONE,
    ORIGINAL,
    NEEDS_PACK,
    WORKING,
    DONE;
}
