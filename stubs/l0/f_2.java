// Stand-in for Compose foundation's TextContextMenuProvider, obfuscated as l0.f_2: a shows the menu for a data provider
// (showTextContextMenu).
package l0;

public interface f_2 {
    Object a(k0.e_2 dataProvider);
}
