// Stand-in for a Compose UI Modifier.Node whose drawing is invalidated (under a readable name).
package app.plugin;

public class Plugin extends g1.q_2 {
}
