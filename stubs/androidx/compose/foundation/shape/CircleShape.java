// Stand-in for Compose, obfuscated as androidx.compose.foundation.shape.CircleShape. PLACEHOLDER
package androidx.compose.foundation.shape;

public class CircleShape {
}
