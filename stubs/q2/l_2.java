// Stand-in for Compose UI text's LinkAnnotation.Clickable, obfuscated as q2.l_2.
package q2;

import app.synotro.ui.LegalLinkHandler;

public final class l_2 extends n_2 {
    public final String a;
    public final m0_2 b;
    public final LegalLinkHandler c;

    public l_2(String tag, m0_2 styles, LegalLinkHandler listener) {
        this.a = tag;
        this.b = styles;
        this.c = listener;
    }

    @Override
    public m0_2 b() {
        return b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).a.equals(a) && java.util.Objects.equals(((l_2) other).b, b)
                && ((l_2) other).c == c;
    }

    @Override
    public int hashCode() {
        // The listener is not hashed in this stub, unlike Compose's Clickable, which hashes it
        // too.
        return a.hashCode() * 31 + java.util.Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "LinkAnnotation.Clickable(tag=" + a + ")";
    }
}
