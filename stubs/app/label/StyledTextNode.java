// Stand-in for Compose, obfuscated as app.label.StyledTextNode. PLACEHOLDER
package app.label;

public class StyledTextNode {
}
