// Stand-in for Compose runtime's RememberObserverHolder, obfuscated as u0.t1_2.
package u0;

/** Wraps a remembered observer kept in a slot. */
public final class t1_2 {
    /** The observer. */
    public final Object a;

    t1_2(Object observer) {
        this.a = observer;
    }
}
