// Stand-in for Compose, obfuscated as text.TextMeasurers. PLACEHOLDER
package text;

public class TextMeasurers {
}
