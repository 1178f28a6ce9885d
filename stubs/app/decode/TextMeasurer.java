// Stand-in for Compose, obfuscated as app.decode.TextMeasurer. PLACEHOLDER
package app.decode;

public class TextMeasurer {
}
