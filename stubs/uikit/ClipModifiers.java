// Stand-in for Compose, obfuscated as uikit.ClipModifiers. PLACEHOLDER
package uikit;

public class ClipModifiers {
}
