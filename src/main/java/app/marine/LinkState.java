/*
 * Link stages from off to receiving data, coded 0 to 3.
 */
package app.marine;

public enum LinkState {
    OFF(0),
    SEARCHING(1),
    CONNECTED(2),
    DATA(3);
    public final int code;
    LinkState(int code) {
        this.code = code;
    }
}
