// Stand-in for a Material 3 value class, obfuscated as r0.f3_2 (named app.synotro.legal.f3_2 by the callers); handed to f1_2.a.
package app.synotro.legal;

public final class f3_2 {
}
