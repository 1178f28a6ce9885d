// Stand-in for Compose UI's VelocityTrackerKt (addPointerInputChange), obfuscated as a.a_2.
package a;

public final class a_2 {
    private a_2() {
    }

    /** addPointerInputChange(tracker, change, offset): a sample of the change's position moved by offset, taken now. */
    public static void a(a2.e_2 tracker, z1.s_2 change, long offset) {
        long now = android.os.SystemClock.uptimeMillis();
        long position = m1.b_2.f(change.c, offset);
        tracker.a.a(now, Float.intBitsToFloat((int) (position >> 32)));
        tracker.b.a(now, Float.intBitsToFloat((int) position));
        tracker.c = now;
    }
}
