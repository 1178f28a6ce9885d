// Stand-in for Compose UI text's FontFamilyResolverImpl, obfuscated as u2.e_2.
package u2;

import android.content.Context;
import android.graphics.Typeface;

/** Resolves a font family, weight and style to a platform typeface. */
public final class e_2 implements d_2 {
    private final Context context;

    public e_2(Context context) {
        this.context = context;
    }

    /**
     * resolve(fontFamily, weight, style, synthesis): a state holding the typeface. Families are
     * the platform's (a Typeface given as the family is used as it is, anything else resolves from
     * the default typeface).
     */
    public u0.k2_2 b(Object fontFamily, k_2 weight, int style, int synthesis) {
        Typeface base = fontFamily instanceof Typeface ? (Typeface) fontFamily : Typeface.DEFAULT;
        return u0.w_2.v(Typeface.create(base, weight.a, style == 1));
    }

    /** resolve(typefaceRequest): the typeface the request resolves to, in d. */
    public Result a(r_2 request) {
        return new Result(b(request.a, request.b, request.c, request.d).getValue());
    }

    /** TypefaceResult.Immutable: a resolved typeface. */
    public static final class Result {
        public final Object d;

        Result(Object value) {
            this.d = value;
        }
    }
}
