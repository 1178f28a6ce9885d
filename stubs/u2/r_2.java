// Stand-in for Compose UI text's TypefaceRequest, obfuscated as u2.r_2.
package u2;

import java.util.Objects;

/** What a typeface is resolved from: family, weight, style, synthesis and the loader's cache key. */
public final class r_2 {
    public final Object a;
    public final k_2 b;
    public final int c;
    public final int d;
    public final Object e;

    public r_2(Object fontFamily, k_2 fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.a = fontFamily;
        this.b = fontWeight;
        this.c = fontStyle;
        this.d = fontSynthesis;
        this.e = resourceLoaderCacheKey;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof r_2)) {
            return false;
        }
        r_2 r = (r_2) other;
        return Objects.equals(r.a, a) && r.b.equals(b) && r.c == c && r.d == d && Objects.equals(r.e, e);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e);
    }
}
