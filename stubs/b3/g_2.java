// Stand-in for Compose UI text's LineHeightStyle.Mode (a value class of an int), obfuscated as b3.g_2.
package b3;

public final class g_2 {
}
