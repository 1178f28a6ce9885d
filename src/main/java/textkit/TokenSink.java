package textkit;

import app.marine.TokenizedText;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Regex.replace functions that set matched text aside, merged by R8. Kind 3: the match (a
 * hyphenated word) joins tokens and is replaced by its marker, so the correction cannot split it.
 */
public final class TokenSink implements Function1<MatchResult, CharSequence> {
    public final int kind;
    public final List<String> tokens;

    public TokenSink(int kind, List<String> tokens) {
        this.kind = kind;
        this.tokens = tokens;
    }

    @Override
    public CharSequence invoke(MatchResult match) {
        if (kind == 3) {
            tokens.add(match.getValue());
            return TokenizedText.marker(tokens.size() - 1);
        }
        throw new IllegalStateException("no sink for kind " + kind);
    }
}
