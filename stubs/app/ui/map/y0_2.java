// Stand-in for a Compose UI/foundation class, obfuscated as app.ui.map.y0_2.
package app.ui.map;

public class y0_2 {
}
