// Stand-in for Compose UI's Modifier under the readable name app.modifier.Modifier2.
package app.modifier;

/** Every g1.r_2 modifier is one of these. */
public interface Modifier2 {
}
