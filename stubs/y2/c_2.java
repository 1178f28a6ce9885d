// Stand-in for Compose UI text's resolveTypeface lambda of AndroidParagraphIntrinsics, obfuscated as y2.c_2 (d = the intrinsics).
package y2;

public final class c_2 {
    /** The paragraph intrinsics whose font resolver and typeface list the lambda uses. */
    public final Intrinsics d;

    public c_2(Intrinsics intrinsics) {
        this.d = intrinsics;
    }

    /** AndroidParagraphIntrinsics: h is its FontFamily.Resolver, m the head of its resolved-typeface list. */
    public static final class Intrinsics {
        public final u2.d_2 h;
        public Object m;

        public Intrinsics(u2.d_2 fontFamilyResolver) {
            this.h = fontFamilyResolver;
        }
    }
}
