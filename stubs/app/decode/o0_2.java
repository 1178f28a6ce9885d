// Stand-in for Compose, obfuscated as app.decode.o0_2. PLACEHOLDER
package app.decode;

public class o0_2 {
}
