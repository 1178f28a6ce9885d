// Stand-in for Compose, obfuscated as app.decode.f0_2. PLACEHOLDER
package app.decode;

public class f0_2 {
}
