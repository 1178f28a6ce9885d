// Stand-in for Compose UI's SemanticsPropertiesKt (property setters), obfuscated as n2.t_2.
package n2;

import java.util.Collections;

public final class t_2 {
    /** The delegated properties: only the positions the callers read are filled. */
    public static final s8.e_2[] a = new s8.e_2[22];

    private t_2() {
    }

    /** contentDescription = value. */
    public static void b(i receiver, String value) {
        receiver.e(r_2.contentDescription, Collections.singletonList(value));
    }

    /** role = Role(value). */
    public static void d(i receiver, int role) {
        receiver.e(r_2.role, new f_2(role));
    }

    /** isTraversalGroup = value. */
    public static void f(i receiver, boolean value) {
        receiver.e(r_2.isTraversalGroup, value);
    }

    /** heading(). */
    public static void e(i receiver) {
        receiver.e(r_2.heading, kotlin.Unit.INSTANCE);
    }
}
