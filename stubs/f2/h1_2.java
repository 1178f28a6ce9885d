// Stand-in for Compose UI's NodeCoordinator, obfuscated as f2.h1_2.
package f2;

/** The coordinator of a layout node's modifier nodes. */
public abstract class h1_2 {
    /** tail: the last modifier node this coordinator measures. */
    public abstract g1.q_2 U0();
}
