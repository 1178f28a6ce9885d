package matching;

import app.marine.TokenizedText;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchResult;

/**
 * Regex.replace functions between place-name labels, markers and names, merged by R8. Kind 12: a
 * label (A for the first chosen name, B for the second...) becomes a marker, its token the name's
 * entry in names (the name itself without one). Kind 13: a marker in the corrected text becomes its
 * token again and is counted; a marker naming no token sets failed and stays as it is.
 */
public final class Substitution implements Function1<MatchResult, CharSequence> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public Substitution(List<String> tokens, Map<String, String> names, List<String> chosen, int kind) {
        this.kind = kind;
        this.first = tokens;
        this.second = names;
        this.third = chosen;
    }

    public Substitution(TokenizedText pending, Ref.BooleanRef failed, int[] counts, int kind) {
        this.kind = kind;
        this.first = pending;
        this.second = failed;
        this.third = counts;
    }

    @Override
    @SuppressWarnings("unchecked")
    public CharSequence invoke(MatchResult match) {
        String value = match.getValue();
        switch (kind) {
            case 12: {
                List<String> tokens = (List<String>) first;
                Map<String, String> names = (Map<String, String>) second;
                List<String> chosen = (List<String>) third;
                int index = -1;
                for (int i = 0; i < value.length(); i++) {
                    char c = value.charAt(i);
                    if (c >= 'A' && c <= 'Z') {
                        index = c - 'A';
                        break;
                    }
                }
                if (index < 0 || index >= chosen.size()) {
                    return value;
                }
                String name = chosen.get(index);
                String restored = names.get(name);
                tokens.add(restored != null ? restored : name);
                return TokenizedText.marker(tokens.size() - 1);
            }
            case 13: {
                TokenizedText pending = (TokenizedText) first;
                Ref.BooleanRef failed = (Ref.BooleanRef) second;
                int[] counts = (int[]) third;
                int index = TokenizedText.indexOf(value);
                if (index < 0 || index >= pending.tokens.size()) {
                    failed.element = true;
                    return value;
                }
                counts[index]++;
                return pending.tokens.get(index);
            }
            default:
                throw new IllegalStateException("no substitution for kind " + kind);
        }
    }
}
