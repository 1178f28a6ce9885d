// Stand-in for Compose runtime's MovableContent key, obfuscated as u0.u0_2.
package u0;

public final class u0_2 {
}
