// Stand-in for Compose UI text's LinkAnnotation.Url, obfuscated as q2.m_2.
package q2;

import app.synotro.ui.LegalLinkHandler;

public final class m_2 extends n_2 {
    public final String a;
    public final m0_2 b;
    /** The listener; without one the url is opened. */
    public final LegalLinkHandler c;

    public m_2(String url, m0_2 styles, LegalLinkHandler listener) {
        this.a = url;
        this.b = styles;
        this.c = listener;
    }

    @Override
    public m0_2 b() {
        return b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m_2 && ((m_2) other).a.equals(a) && java.util.Objects.equals(((m_2) other).b, b)
                && ((m_2) other).c == c;
    }

    @Override
    public int hashCode() {
        // The listener is not hashed in this stub, unlike Compose's LinkAnnotation.Url, which
        // hashes it too.
        return a.hashCode() * 31 + java.util.Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "LinkAnnotation.Url(url=" + a + ")";
    }
}
