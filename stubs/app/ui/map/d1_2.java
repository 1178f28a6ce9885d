// Stand-in for a Compose UI/foundation class, obfuscated as app.ui.map.d1_2.
package app.ui.map;

public class d1_2 {
}
