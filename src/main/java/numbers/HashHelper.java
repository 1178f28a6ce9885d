package numbers;

/** R8 outline: linear interpolation; see {@link util.HashHelper#interpolate}. */
public final class HashHelper extends util.HashHelper {
    private HashHelper() {
    }
}
