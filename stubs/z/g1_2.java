// Stand-in for Compose foundation's RowScope, obfuscated as z.g1_2.
package z;

public interface g1_2 extends layout.ButtonRowScope {
}
