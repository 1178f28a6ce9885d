package callbacks;

/** Setting toggles of {@link e0.e2_2} under a readable name (the same merged function-reference class). */
public final class SettingRef extends e0.e2_2 {
    public SettingRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused, kind);
    }
}
