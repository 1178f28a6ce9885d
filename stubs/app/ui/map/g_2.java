// Stand-in for a Compose UI/foundation class, obfuscated as app.ui.map.g_2.
package app.ui.map;

public class g_2 {
}
