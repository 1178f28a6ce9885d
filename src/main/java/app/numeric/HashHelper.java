package app.numeric;

/** R8 outline: a value scaled and rounded to an int; see {@link util.HashHelper#scaledInt}. */
public final class HashHelper extends util.HashHelper {
    private HashHelper() {
    }
}
