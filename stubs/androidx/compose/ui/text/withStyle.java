// Stand-in for Compose, obfuscated as androidx.compose.ui.text.withStyle. PLACEHOLDER
package androidx.compose.ui.text;

public class withStyle {
}
