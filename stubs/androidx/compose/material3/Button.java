// Stand-in for Compose, obfuscated as androidx.compose.material3.Button. PLACEHOLDER
package androidx.compose.material3;

public class Button {
}
