// Stand-in for Compose foundation's text selection Handle, obfuscated as app.flow.x0_2.
package app.flow;

public enum x0_2 {
    Cursor,
    SelectionStart,
    SelectionEnd
}
