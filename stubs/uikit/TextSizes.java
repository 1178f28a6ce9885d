// Stand-in for Compose, obfuscated as uikit.TextSizes. PLACEHOLDER
package uikit;

public class TextSizes {
}
