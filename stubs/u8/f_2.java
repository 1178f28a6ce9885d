// Stand-in for kotlin.text.Regex, obfuscated as u8.f_2.
package u8;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Matches handed to a replace transform are this build's u8.e_2. */
public final class f_2 {
    public final Pattern a;

    public f_2(String pattern) {
        this(Pattern.compile(pattern));
    }

    public f_2(Pattern pattern) {
        this.a = pattern;
    }

    /** replace(input, replacement). */
    public String b(CharSequence input, String replacement) {
        return a.matcher(input).replaceAll(replacement);
    }

    /** replace(input, transform). */
    public String c(CharSequence input, kotlin.jvm.functions.Function1<? super e_2, ?> transform) {
        Matcher matcher = a.matcher(input);
        if (!matcher.find()) {
            return input.toString();
        }
        StringBuilder sb = new StringBuilder(input.length());
        int last = 0;
        do {
            sb.append(input, last, matcher.start());
            // Each e_2 is given this one matcher, which the next find then moves on, whereas
            // Kotlin's Regex gives each match its own matcher.
            sb.append((CharSequence) transform.invoke(new e_2(matcher, input)));
            last = matcher.end();
        } while (last < input.length() && matcher.find());
        if (last < input.length()) {
            sb.append(input, last, input.length());
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
