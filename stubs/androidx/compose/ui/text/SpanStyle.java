// Stand-in for Compose, obfuscated as androidx.compose.ui.text.SpanStyle. PLACEHOLDER
package androidx.compose.ui.text;

public class SpanStyle {
}
