// Stand-in for Compose foundation's FlowRowScope under the readable name z.FlowRowScope.
package z;

public interface FlowRowScope extends g1_2 {
}
