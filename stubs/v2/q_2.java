// Stand-in for Compose UI's OffsetMapping, obfuscated as v2.q_2.
package v2;

public interface q_2 {
    /** originalToTransformed. */
    int g(int offset);

    /** transformedToOriginal. */
    int a(int offset);
}
