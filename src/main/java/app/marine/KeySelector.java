package app.marine;

import kotlin.Pair;

/**
 * Sort-key selectors merged by R8. Kind 18 picks the night id of the night log pruner's
 * (night id, file name) candidates; kind 26 orders the user points by name, ignoring case.
 */
public final class KeySelector implements l8.c_2 {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object item) {
        switch (this.kind) {
            case 18:
                return ((Pair) item).getFirst();
            case 26:
                return ((UserPoint) item).pointName.toLowerCase(java.util.Locale.ROOT);
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
