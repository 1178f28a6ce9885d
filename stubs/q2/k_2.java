// Stand-in for Compose UI text's PlatformSpanStyle, obfuscated as q2.k_2.
package q2;

public final class k_2 {
}
