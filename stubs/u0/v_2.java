// Stand-in for Compose runtime's CompositionImpl (read and write recording), obfuscated as u0.v_2.
package u0;

/** Compositions here run whole, so reads need no recording; a write is handed to the write observers. */
public final class v_2 {
    v_2() {
    }

    /** recordReadOf. */
    public void y(Object value) {
    }

    /** recordWriteOf. */
    public void z(Object value) {
        p_2.stateWritten();
    }
}
