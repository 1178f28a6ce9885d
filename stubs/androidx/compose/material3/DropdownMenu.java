// Stand-in for Compose, obfuscated as androidx.compose.material3.DropdownMenu. PLACEHOLDER
package androidx.compose.material3;

public class DropdownMenu {
}
