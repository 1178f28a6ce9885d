// Stand-in for Compose UI's Alignment.Vertical under the readable name ui.VerticalAlignment.
package ui;

/** Every g1.i alignment is one of these. */
public interface VerticalAlignment {
}
