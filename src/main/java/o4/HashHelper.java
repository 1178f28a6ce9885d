package o4;

/** R8 outlines of data-class hashCode and toString steps under readable names; see {@link a_2}. */
public final class HashHelper extends a_2 {
    private HashHelper() {
    }
}
