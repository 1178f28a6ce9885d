// Stand-in for Compose, obfuscated as androidx.compose.material3.AlertDialog. PLACEHOLDER
package androidx.compose.material3;

public class AlertDialog {
}
