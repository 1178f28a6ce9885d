// Stand-in for Compose, obfuscated as androidx.compose.ui.graphics.a_2. PLACEHOLDER
package androidx.compose.ui.graphics;

public class a_2 {
}
