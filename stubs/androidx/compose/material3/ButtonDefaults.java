// Stand-in for Compose, obfuscated as androidx.compose.material3.ButtonDefaults. PLACEHOLDER
package androidx.compose.material3;

public class ButtonDefaults {
}
