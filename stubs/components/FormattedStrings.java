// Stand-in for Compose, obfuscated as components.FormattedStrings. PLACEHOLDER
package components;

public class FormattedStrings {
}
