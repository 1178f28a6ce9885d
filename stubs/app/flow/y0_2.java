// Stand-in for Compose foundation's text field HandleState, obfuscated as app.flow.y0_2.
package app.flow;

public enum y0_2 {
    None,
    Selection,
    Cursor
}
