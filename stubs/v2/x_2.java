// Stand-in for Compose UI's TextFieldValue, obfuscated as v2.x_2.
package v2;

import java.util.Objects;

public final class x_2 {
    /** annotatedString. */
    public final q2.g_2 a;
    /** selection (a packed TextRange). */
    public final long b;
    /** composition, or null. */
    public final q2.o0_2 c;

    public x_2(q2.g_2 text, long selection, q2.o0_2 composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }

    /** copy$default: the mask says which of text (1), selection (2) and composition (4) are kept from value. */
    public static x_2 a(x_2 value, q2.g_2 text, long selection, int defaults) {
        return new x_2((defaults & 1) != 0 ? value.a : text, (defaults & 2) != 0 ? value.b : selection, value.c);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x_2 v && v.b == b && Objects.equals(v.c, c) && Objects.equals(v.a, a);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
