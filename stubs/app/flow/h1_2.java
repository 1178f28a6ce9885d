// Stand-in for Compose foundation's KeyboardActions, obfuscated as app.flow.h1_2.
package app.flow;

public final class h1_2 {
}
