// Stand-in for Compose foundation's text selection handle drag state.
package input;

public class DrawState {
    /** The handle position (packed offset). */
    public long position;

    /** Ends the drag step. */
    public void flush() {
    }
}
