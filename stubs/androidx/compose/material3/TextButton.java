// Stand-in for Compose, obfuscated as androidx.compose.material3.TextButton. PLACEHOLDER
package androidx.compose.material3;

public class TextButton {
}
