// Stand-in for Compose foundation's ColumnScope under the readable name layout.CardColumnScope.
package layout;

/** The z.v_2 column scope is one of these. */
public interface CardColumnScope {
}
