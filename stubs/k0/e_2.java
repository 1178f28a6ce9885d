// Stand-in for Compose foundation's TextContextMenuDataProvider, obfuscated as k0.e_2: what a text context menu is shown
// for (no member of it is called).
package k0;

public interface e_2 {
}
