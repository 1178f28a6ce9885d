// Stand-in for Compose UI's Modifier under the readable name ui.Modifier2.
package ui;

/** Every g1.r_2 modifier is one of these. */
public interface Modifier2 {
    /** then. */
    default g1.r_2 then(g1.r_2 other) {
        return ((g1.r_2) this).f(other);
    }
}
