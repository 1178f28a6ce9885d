// Stand-in for Compose, obfuscated as text.FontWeights. PLACEHOLDER
package text;

public class FontWeights {
}
