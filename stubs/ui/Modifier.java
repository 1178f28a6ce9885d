// Stand-in for Compose UI's Modifier under the readable name ui.Modifier.
package ui;

/** Every g1.r_2 modifier is one of these. */
public interface Modifier {
}
