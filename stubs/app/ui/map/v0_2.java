// Stand-in for a Compose UI/foundation class, obfuscated as app.ui.map.v0_2.
package app.ui.map;

public class v0_2 {
}
