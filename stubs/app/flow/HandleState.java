// Stand-in for Compose foundation's text field HandleState under the name app.flow.HandleState (app.flow.y0_2 is the same enum under its obfuscated name).
package app.flow;

public enum HandleState {
    None
}
