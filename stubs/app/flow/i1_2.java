// Stand-in for Compose foundation's text field keyboard options holder, obfuscated as app.flow.i1_2.
package app.flow;

public final class i1_2 {
}
