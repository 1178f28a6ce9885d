// Stand-in for Compose, obfuscated as androidx.compose.material3.Icon. PLACEHOLDER
package androidx.compose.material3;

public class Icon {
}
