// Stand-in for Compose UI's Alignment.Vertical under the readable name modifier.VerticalAlignment.
package modifier;

/** Every g1.i alignment is one of these. */
public interface VerticalAlignment {
}
