package app.support;

/**
 * The type that the LevelChain encoders register at every level of their nested chains; only its
 * class is used.
 */
public final class AnchorUtils {
    private AnchorUtils() {
    }
}
