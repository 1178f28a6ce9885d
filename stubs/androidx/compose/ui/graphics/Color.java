// Stand-in for Compose, obfuscated as androidx.compose.ui.graphics.Color. PLACEHOLDER
package androidx.compose.ui.graphics;

public class Color {
}
