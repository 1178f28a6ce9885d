// Stand-in for Compose, obfuscated as font.FontWeights. PLACEHOLDER
package font;

public class FontWeights {
}
