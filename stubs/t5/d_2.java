// Stand-in for Play services' GoogleApiAvailabilityLight, obfuscated as t5.d_2.
package t5;

public class d_2 {

    /** The shared instance. */
    public static final d_2 d = new d_2();
}
