// Stand-in for Compose runtime's ComposeNodeLifecycleCallback, obfuscated as u0.j_2.
package u0;

public interface j_2 {
}
