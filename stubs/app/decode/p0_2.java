// Stand-in for Compose, obfuscated as app.decode.p0_2. PLACEHOLDER
package app.decode;

public class p0_2 {
}
