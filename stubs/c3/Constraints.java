// Stand-in for Compose UI's Constraints under the readable name c3.Constraints.
package c3;

/** The boxed constraints; {@link a_2} is the same value under its obfuscated name. */
public class Constraints {
    public final long a;

    Constraints(long value) {
        this.a = value;
    }
}
