package app.dial;

/** How far a dial has gone: value between its minimum and maximum. */
public final class DialProgress {
    public final float value;
    public final float min;
    public final float max;

    public DialProgress(float value, float min, float max) {
        this.value = value;
        this.min = min;
        this.max = max;
    }

    /** The value's place in the range, clamped to 0..1; an empty range gives 0. */
    public float fraction() {
        if (max <= min) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, (value - min) / (max - min)));
    }
}
