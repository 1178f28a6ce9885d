package app.marine;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Replacement functions for Regex.replace, merged by R8; kind picks the rewrite. They tidy a text
 * before it is sent for correction: kind 8 collapses a run of spaces to one (a line break when the
 * run has one), kind 9 drops the match, kind 10 keeps a punctuation mark without the spaces around
 * it, followed by one space.
 */
public final class MatchRewriter implements Function1<MatchResult, CharSequence> {
    public final int kind;

    public MatchRewriter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(MatchResult match) {
        String value = match.getValue();
        switch (kind) {
            case 8:
                return value.indexOf('\n') >= 0 ? "\n" : value.isEmpty() ? "" : " ";
            case 9:
                return "";
            case 10:
                String mark = value.trim();
                return mark.isEmpty() ? value : mark + " ";
            default:
                throw new IllegalStateException("no rewrite for kind " + kind);
        }
    }
}
