// Stand-in for Compose UI text's FontFamily.Resolver, obfuscated as u2.d_2.
package u2;

public interface d_2 {
}
