// Stand-in for Compose UI's Alignment under the readable name modifier.BoxAlignment.
package modifier;

/** Every g1.d_2 alignment is one of these. */
public interface BoxAlignment {
}
