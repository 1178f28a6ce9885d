// Stand-in for AndroidX ActivityResultLauncher, obfuscated as f.g_2: launches its key's contract on the registry.
package f;

public final class g_2 {
    private final h_2 registry;
    private final String key;

    public g_2(h_2 registry, String key) {
        this.registry = registry;
        this.key = key;
    }

    /** launch(input). */
    public void a(Object input) {
        registry.launch(key, input);
    }
}
