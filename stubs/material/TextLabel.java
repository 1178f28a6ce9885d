// Stand-in for Compose, obfuscated as material.TextLabel. PLACEHOLDER
package material;

public class TextLabel {
}
