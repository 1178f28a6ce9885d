// Stand-in for Compose foundation's legacy platform text input adapter, obfuscated as n0.b_2.
package n0;

public class b_2 {
    /** The text input modifier node registered with the adapter, or null. */
    public k_2 a;
}
