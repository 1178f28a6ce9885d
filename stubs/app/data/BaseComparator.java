// Stand-in for Compose UI's VelocityTracker1D under a readable name.
package app.data;

/** The recent samples of one axis in a ring of 20, as (time, value) pairs. */
public class BaseComparator {
    static final int SIZE = 20;

    /** The samples; a null entry is empty. */
    public final Object[] values = new Object[SIZE];
    /** The position of the next sample in the ring. */
    public int count;

    /** addDataPoint(value, timeMillis). */
    public void add(float value, long time) {
        values[count] = new float[] {time, value};
        count = (count + 1) % SIZE;
    }
}
