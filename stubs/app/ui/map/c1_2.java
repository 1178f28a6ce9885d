// Stand-in for a Compose UI/foundation class, obfuscated as app.ui.map.c1_2.
package app.ui.map;

public class c1_2 {
}
