// Stand-in for Compose foundation's FocusInteraction.Focus, obfuscated as x.d_2.
package x;

public final class d_2 implements h_2 {
}
