// Stand-in for Compose foundation's FlowRowScope, obfuscated as z.m0_2.
package z;

public interface m0_2 extends FlowRowScope {
}
