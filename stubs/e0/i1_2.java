// Stand-in for Compose foundation's KeyboardOptions, obfuscated as e0.i1_2.
package e0;

public final class i1_2 {
    /** imeAction (ImeAction: -1 unspecified, 0 none, 1 default, ... 7 done). */
    public final int imeAction;

    /** The constructor with defaults: the mask bit 8 clear means the ime action was given. */
    public i1_2(int imeAction, int defaults) {
        this.imeAction = (defaults & 8) != 0 ? -1 : imeAction;
    }
}
