// Stand-in for Compose, obfuscated as androidx.compose.material3.CircularProgressIndicator. PLACEHOLDER
package androidx.compose.material3;

public class CircularProgressIndicator {
}
