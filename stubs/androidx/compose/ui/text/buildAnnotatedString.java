// Stand-in for Compose, obfuscated as androidx.compose.ui.text.buildAnnotatedString. PLACEHOLDER
package androidx.compose.ui.text;

public class buildAnnotatedString {
}
