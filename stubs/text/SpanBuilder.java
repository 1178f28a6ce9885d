// Stand-in for Compose, obfuscated as text.SpanBuilder. PLACEHOLDER
package text;

public class SpanBuilder {
}
