// Stand-in for a Compose UI/foundation class, obfuscated as app.plugin.Plugin.
package app.plugin;

public class Plugin {
}
