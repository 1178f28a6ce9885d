// Stand-in for Compose foundation's ColumnScope under the readable name z.ColumnScope.
package z;

public interface ColumnScope {
}
