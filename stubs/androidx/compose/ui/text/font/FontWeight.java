// Stand-in for Compose, obfuscated as androidx.compose.ui.text.font.FontWeight. PLACEHOLDER
package androidx.compose.ui.text.font;

public class FontWeight {
}
