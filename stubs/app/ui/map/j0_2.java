// Stand-in for a Compose UI/foundation class, obfuscated as app.ui.map.j0_2.
package app.ui.map;

public class j0_2 {
}
