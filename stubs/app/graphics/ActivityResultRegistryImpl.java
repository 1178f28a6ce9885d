// Stand-in for Compose, obfuscated as app.graphics.ActivityResultRegistryImpl. PLACEHOLDER
package app.graphics;

public class ActivityResultRegistryImpl {
}
