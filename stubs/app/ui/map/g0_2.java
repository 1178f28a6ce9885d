// Stand-in for a Compose UI/foundation class, obfuscated as app.ui.map.g0_2.
package app.ui.map;

public class g0_2 {
}
