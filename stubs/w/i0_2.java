// Stand-in for Compose foundation's ScrollableDefaults, obfuscated as w.i0_2.
package w;

public final class i0_2 {
    i0_2() {
    }
}
