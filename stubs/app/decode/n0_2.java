// Stand-in for Compose, obfuscated as app.decode.n0_2. PLACEHOLDER
package app.decode;

public class n0_2 {
}
