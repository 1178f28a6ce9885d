// Stand-in for Compose, obfuscated as androidx.compose.material3.Text. PLACEHOLDER
package androidx.compose.material3;

public class Text {
}
