package app.synotro.ui;

/**
 * Slider callbacks R8 merged into one class; kind picks the body. Kind 0 hands the slider's value
 * (a Float) on to the captured StateDisposer as the Double its kind 0 takes.
 */
public final class StateDisposerAction implements l8.c_2 {
    public final int kind;
    public final StateDisposer target;

    public StateDisposerAction(int kind, StateDisposer target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object e(Object value) {
        if (this.kind != 0) {
            throw new IllegalStateException("no body for kind " + this.kind);
        }
        return this.target.invoke(Double.valueOf(((Float) value).doubleValue()));
    }
}
