/*
 * Immutable value object bundling ten inputs for judging a GPS fix: the current time and three
 * earlier timestamps, the last accuracy reading, the environment, three boolean flags and the jump
 * size. It holds no logic of its own, and equals, hashCode and toString all cover every one of the
 * ten fields, so two inputs with identical readings compare equal.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

/**
 * Входные данные для оценки GPS-фикса.
 */
public final class GpsFixInput {
    public final long now;
    public final long watchStartedAt;
    public final long lastGoodFixAt;
    public final long lastFixAt;
    /**
     * May be null; equals accepts that through Intrinsics.areEqual and hashCode counts a null as
     * 0.
     */
    public final Double lastAccM;
    public final Environment env;
    public final boolean dragging;
    public final boolean jumping;
    public final double jumpM;             // величина прыжка, м
    public final boolean jumpedOut;

    public GpsFixInput(long now, long watchStartedAt, long lastGoodFixAt, long lastFixAt, Double lastAccM,
                       Environment env, boolean dragging, boolean jumping, double jumpM, boolean jumpedOut) {
        // env is the only argument passed to Intrinsics.checkNotNullParameter here, and hashCode calls env.hashCode()
        // directly.
        Intrinsics.checkNotNullParameter(env, "env");
        this.now = now;
        this.watchStartedAt = watchStartedAt;
        this.lastGoodFixAt = lastGoodFixAt;
        this.lastFixAt = lastFixAt;
        this.lastAccM = lastAccM;
        this.env = env;
        this.dragging = dragging;
        this.jumping = jumping;
        this.jumpM = jumpM;
        this.jumpedOut = jumpedOut;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GpsFixInput)) return false;
        GpsFixInput that = (GpsFixInput) o;
        // Longs and booleans compare with ==, while jumpM uses Double.compare, so NaN equals NaN
        // but 0.0 and -0.0 differ.
        return now == that.now
                && watchStartedAt == that.watchStartedAt
                && lastGoodFixAt == that.lastGoodFixAt
                && lastFixAt == that.lastFixAt
                && Intrinsics.areEqual((Object) lastAccM, that.lastAccM)
                && Intrinsics.areEqual(env, that.env)
                && dragging == that.dragging
                && jumping == that.jumping
                && Double.compare(jumpM, that.jumpM) == 0
                && jumpedOut == that.jumpedOut;
    }

    @Override public final int hashCode() {
        // Combines the fields in the same order as equals, passing 31 to each helper step, with
        // lastAccM and env folded in inline.
        int r = Long.hashCode(now) * 31;
        r = o4.a_2.d(r, 31, watchStartedAt);
        r = o4.a_2.d(r, 31, lastGoodFixAt);
        r = o4.a_2.d(r, 31, lastFixAt);
        r = (r + (lastAccM == null ? 0 : lastAccM.hashCode())) * 31;
        r = (env.hashCode() + r) * 31;
        r = o4.a_2.e(r, dragging, 31);
        r = o4.a_2.e(r, jumping, 31);
        r = androidx.fragment.app.y_2.b(jumpM, r, 31);
        return Boolean.hashCode(jumpedOut) + r;
    }

    @Override public final String toString() {
        // The text starts with Input( rather than the class name, so a log search for GpsFixInput
        // will not find it.
        return "Input(now=" + now
                + ", watchStartedAt=" + watchStartedAt
                + ", lastGoodFixAt=" + lastGoodFixAt
                + ", lastFixAt=" + lastFixAt
                + ", lastAccM=" + lastAccM
                + ", env=" + env
                + ", dragging=" + dragging
                + ", jumping=" + jumping
                + ", jumpM=" + jumpM
                + ", jumpedOut=" + jumpedOut + ")";
    }
}
