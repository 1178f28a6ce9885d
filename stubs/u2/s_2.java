// Stand-in for Compose UI text's TypefaceResult, obfuscated as u2.s_2.
package u2;

public interface s_2 {
    /** value: the typeface. */
    Object getD();
}
