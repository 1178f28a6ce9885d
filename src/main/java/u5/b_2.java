package u5;

import android.os.Looper;

public final class b_2 {
    /**
     * Shared instance created once when the class loads; only its first constructor argument is
     * kept.
     */
    public static final b_2 b;
    public final q.b_2 a;

    static {
        q.b_2 b_ = new q.b_2();
        Looper mainLooper = Looper.getMainLooper();
        b = new b_2(b_, mainLooper);
    }

    // The looper argument is accepted but not stored.
    public b_2(q.b_2 a, Looper looper) {
        this.a = a;
    }
}
