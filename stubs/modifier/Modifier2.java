// Stand-in for Compose UI's Modifier under the readable name modifier.Modifier2.
package modifier;

/** Every g1.r_2 modifier is one of these. */
public interface Modifier2 {
}
