// Stand-in for Compose, obfuscated as components.StyledText. PLACEHOLDER
package components;

public class StyledText {
}
