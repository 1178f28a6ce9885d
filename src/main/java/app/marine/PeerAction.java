/*
 * Three constants, TAKE, TELL_PEER and SAME, each naming one choice of action.
 */
package app.marine;

public enum PeerAction {
   TAKE,
   TELL_PEER,
   SAME
}
