package app.flow;

/** Function references of {@link e0.e2_2} under their readable name (the same merged class). */
public final class SwitchAdapter extends e0.e2_2 {
    public SwitchAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused, kind);
    }
}
