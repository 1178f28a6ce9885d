package strings;

/** R8 outlines (list hash step, three-part concat); the same as {@link o4.a_2}'s f and k. */
public final class HashHelper extends o4.a_2 {
    private HashHelper() {
    }
}
