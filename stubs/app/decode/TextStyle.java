// Stand-in for Compose, obfuscated as app.decode.TextStyle. PLACEHOLDER
package app.decode;

public class TextStyle {
}
