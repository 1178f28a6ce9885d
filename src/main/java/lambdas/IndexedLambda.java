package lambdas;

import app.anchor.MainActions;
import app.marine.Article;
import app.synotro.ui.AnchorCards;
import app.synotro.ui.PhoneUiState;
import app.synotro.ui.SeaComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable blocks and restart blocks R8 merged into one class; kind selects the body. Kind 11 is
 * the body of one article page (AnchorCards.detailScreen); kind 18 recomposes
 * AnchorCards.summaryRow with the arguments it was given.
 */
public final class IndexedLambda implements Function2<Object, Object, Unit> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    public IndexedLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = 0;
    }

    public IndexedLambda(Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object flags) {
        u0.p_2 c = (u0.p_2) composer;
        switch (kind) {
            case 11: {
                Article article = (Article) first;
                MainActions act = (MainActions) second;
                int bits = (Integer) flags;
                // The page's title is the panel's; the body is the article's text.
                if (c.S(bits & 1, (bits & 3) != 2)) {
                    SeaComponents.note(article.text, 0L, null, c, 0, 6);
                } else {
                    c.V();
                }
                return Unit.INSTANCE;
            }
            case 18:
                AnchorCards.summaryRow((PhoneUiState) first, (ui.Modifier) second, c, u0.w_2.F(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IndexedLambda kind " + kind);
        }
    }
}
