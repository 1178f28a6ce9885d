/*
 * Pairs a regex Matcher with its input and hands out a list of the match's group values; a()
 * builds that d_2 list on its first call and returns the same instance afterwards.
 */
package u8;

import java.util.List;
import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;

public final class e_2 {
    // lazily created list of group values
    public d_2 c;
    public final Matcher a;
    public final CharSequence b;

    public e_2(Matcher matcher, CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.a = matcher;
        b = input;
    }

    public final List a() {
        if (this.c == null) {
            this.c = new d_2(this);
        }
        d_2 groups = this.c;
        Intrinsics.checkNotNull(groups);
        return groups;
    }
}
