package app.anchor;

/**
 * The answer recorder an {@link AnchorController} starts with (kind 0): it records nothing, until
 * the hub sets the one that writes answers to the night log.
 */
public final class AnswerCallback implements l8.f_2 {
    public final int kind;

    public AnswerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object state, Object questionId, Object how) {
        return kotlin.Unit.INSTANCE;
    }
}
