// Stand-in for Compose, obfuscated as androidx.compose.ui.draw.a_2. PLACEHOLDER
package androidx.compose.ui.draw;

public class a_2 {
}
