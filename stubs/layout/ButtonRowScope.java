// Stand-in for Compose foundation's RowScope under the readable name layout.ButtonRowScope.
package layout;

/** Every z.g1_2 row scope is one of these. */
public interface ButtonRowScope {
}
