package app.flow;

/** The map layer setters of {@link e0.e2_2}, the same merged function-reference class. */
public final class e2_2 extends e0.e2_2 {
    public e2_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused, kind);
    }
}
