// Stand-in for Compose UI's ImeOptions, obfuscated as v2.k_2.
package v2;

public final class k_2 {
}
