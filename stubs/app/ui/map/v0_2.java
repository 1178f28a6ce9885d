// Stand-in for Compose foundation's TextFieldSelectionManager (the same class as p0.v0_2), obfuscated as app.ui.map.v0_2.
package app.ui.map;

public class v0_2 extends p0.v0_2 {
}
