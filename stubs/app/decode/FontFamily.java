// Stand-in for Compose, obfuscated as app.decode.FontFamily. PLACEHOLDER
package app.decode;

public class FontFamily {
}
