// Stand-in for Compose runtime's SnapshotStateObserver, obfuscated as e1.c0_2.
package e1;

/** Keeps which states each scope read; without snapshots nothing is recorded, so clearing forgets all. */
public final class c0_2 {
    /** Handle of the apply observer while observing, or null. */
    public g_2 h;
    /** Lock guarding the observations. */
    public final Object g = new Object();

    public c0_2() {
    }

    /** clear: forgets every observation and stops observing. */
    public void a() {
        synchronized (g) {
            if (h != null) {
                h.c();
                h = null;
            }
        }
    }

    /** currentMap: the scope map of the observation running now, or null. */
    public ScopeMap i;

    /** ObservedScopeMap: what each scope read, and the scope and token of the observation running now. */
    public static final class ScopeMap {
        /** currentScope. */
        public Object b;
        /** currentScopeReads. */
        public p.c0_2 c;
        /** currentToken. */
        public int d = -1;
        /** scopeToValues. */
        public final p.k0_2<Object, p.c0_2> f = new p.k0_2<>();

        /** recordRead(value, token, scope, reads): the value is kept in the scope's reads with the token it was read in. */
        public void c(Object value, int token, Object scope, p.c0_2 reads) {
            reads.h(token, value);
        }
    }
}
