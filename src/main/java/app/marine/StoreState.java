/*
 * Four store states: closed, needing read-only, silent and failed.
 */
package app.marine;

public enum StoreState {
    CLOSED,
    NEED_READONLY,
    SILENT,
    FAILED
}
