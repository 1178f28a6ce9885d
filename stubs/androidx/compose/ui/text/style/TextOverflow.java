// Stand-in for Compose, obfuscated as androidx.compose.ui.text.style.TextOverflow. PLACEHOLDER
package androidx.compose.ui.text.style;

public class TextOverflow {
}
