// Stand-in for Compose UI's SemanticsProperties (the property keys), obfuscated as n2.r_2.
package n2;

/** Only the keys the callers set; each is named after its obfuscated field. */
public final class r_2 {
    public static final u_2 d = new u_2("d");
    public static final u_2 e = new u_2("e");
    public static final u_2 l = new u_2("l");
    public static final u_2 z = new u_2("z");
    public static final u_2 H = new u_2("H");
    /** ContentDescription: a list of strings. */
    static final u_2 contentDescription = new u_2("ContentDescription");
    /** Role. */
    static final u_2 role = new u_2("Role");
    /** Heading. */
    static final u_2 heading = new u_2("Heading");
    /** IsTraversalGroup. */
    static final u_2 isTraversalGroup = new u_2("IsTraversalGroup");
    /** TestTag. */
    static final u_2 testTag = new u_2("TestTag");

    private r_2() {
    }
}
