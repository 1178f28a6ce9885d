// Stand-in for Compose UI's Alignment.Companion under the readable name modifier.AlignmentConstants.
package modifier;

public final class AlignmentConstants {
    public static final g1.i centerVertically = g1.c_2.n;

    private AlignmentConstants() {
    }
}
