// Stand-in for Compose, obfuscated as androidx.compose.foundation.shape.RoundedCornerShape. PLACEHOLDER
package androidx.compose.foundation.shape;

public class RoundedCornerShape {
}
