// Stand-in for Compose UI's SemanticsPropertyKey, obfuscated as n2.u_2.
package n2;

public final class u_2 {
    public final String name;

    u_2(String name) {
        this.name = name;
    }

    /** setValue(receiver, property, value). */
    public void a(i receiver, Object value) {
        receiver.e(this, value);
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }

    /** SemanticsPropertyKey(name, mergePolicy); nothing is merged here, so the policy is not kept. */
    public u_2(String name, Object mergePolicy) {
        this(name);
    }
}
