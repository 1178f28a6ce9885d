// Stand-in for Compose foundation's ColumnMeasurePolicy under the readable name layout.ColumnFactory.
package layout;

/** The z.u_2 column policy is one of these. */
public interface ColumnFactory {
}
