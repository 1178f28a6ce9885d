// Stand-in for Compose, obfuscated as app.decode.k0_2. PLACEHOLDER
package app.decode;

public class k0_2 {
}
