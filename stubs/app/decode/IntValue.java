// Stand-in for Compose, obfuscated as app.decode.IntValue. PLACEHOLDER
package app.decode;

public class IntValue {
}
