// Stand-in for kotlin.text.MatcherMatchResult under the name app.text.MatchResultWrapper.
package app.text;

import java.util.regex.Matcher;

public final class MatchResultWrapper {
    public final Matcher matcher;
    public final CharSequence input;

    public MatchResultWrapper(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
