// Stand-in for Compose UI's MeasureScope, obfuscated as network.r0_2 (the same interface as d2.r0_2 under another package).
package network;

public interface r0_2 extends d2.r0_2 {
}
