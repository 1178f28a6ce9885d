// Stand-in for Compose UI's Alignment under the readable name ui.Alignment.
package ui;

/** Every g1.d_2 alignment is one of these. */
public interface Alignment {
}
