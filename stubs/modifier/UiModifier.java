// Stand-in for Compose UI's Modifier under the readable name modifier.UiModifier.
package modifier;

/** Every g1.r_2 modifier is one of these. */
public interface UiModifier {
}
