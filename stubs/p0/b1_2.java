// Stand-in for Compose foundation's text selection preparation state (cached x position), obfuscated as p0.b1_2.
package p0;

public class b1_2 {
    /** The x position kept while moving up and down lines, or null. */
    public Float a;
}
