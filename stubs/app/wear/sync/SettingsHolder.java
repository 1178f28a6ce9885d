// Stand-in for a Compose UI modifier node that holds a focus target node, under an invented name.
package app.wear.sync;

public class SettingsHolder extends g1.q_2 {
    /** The focus target whose state the holder reports. */
    public focus.FocusTarget focusNode;
}
