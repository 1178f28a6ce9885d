// Stand-in for Compose UI's PinnableContainerKt (LocalPinnableContainer), obfuscated as d2.z0_2.
package d2;

public final class z0_2 {
    /** LocalPinnableContainer: nothing is pinned unless a container is provided. */
    public static final u0.l2_2 a = new u0.l2_2(() -> null);

    private z0_2() {
    }
}
