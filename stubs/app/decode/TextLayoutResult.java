// Stand-in for Compose, obfuscated as app.decode.TextLayoutResult. PLACEHOLDER
package app.decode;

public class TextLayoutResult {
}
