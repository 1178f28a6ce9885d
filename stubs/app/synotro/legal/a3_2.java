// Stand-in for a Material 3 value class, obfuscated as r0.a3_2 (named app.synotro.legal.a3_2 by the callers); handed to e1_2.a.
package app.synotro.legal;

public final class a3_2 {
}
