/*
 * Lists three lift states, NONE, LIFTED and DROPPED, in that ordinal order.
 */
package app.marine;

public enum LiftState { NONE, LIFTED, DROPPED }
