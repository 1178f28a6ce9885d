// Stand-in for Compose, obfuscated as app.label.PlainTextNode. PLACEHOLDER
package app.label;

public class PlainTextNode {
}
