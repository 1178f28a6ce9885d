// Stand-in for Compose foundation's MutatePriority, obfuscated as u.q0_2.
package u;

public enum q0_2 {
    UserInput
}
