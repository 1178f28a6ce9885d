// Stand-in for Compose UI text's resolveTypeface lambda of AndroidParagraphIntrinsics, obfuscated as y2.c_2 (d = the intrinsics).
package y2;

public final class c_2 {
    /** The paragraph intrinsics whose font resolver and typeface list the lambda uses. */
    public Intrinsics d;

    /** AndroidParagraphIntrinsics: h is its FontFamily.Resolver, m the head of its resolved-typeface list. */
    public static final class Intrinsics {
        public u2.d_2 h;
        public Object m;
    }
}
