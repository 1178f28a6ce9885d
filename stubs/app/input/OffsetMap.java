// Stand-in for Compose UI's OffsetMapping under a readable name.
package app.input;

public interface OffsetMap {
    /** originalToTransformed. */
    int toTransformed(int offset);
}
