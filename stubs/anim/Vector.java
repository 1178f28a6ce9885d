// Stand-in for Compose animation-core's AnimationVector under a readable name.
package anim;

/** A fixed number of float dimensions. */
public class Vector {
    private final float[] values;

    public Vector(int size) {
        this.values = new float[size];
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void put(float value, int index) {
        values[index] = value;
    }

    /** A vector of the same size, all zero. */
    public Vector newVector() {
        return new Vector(values.length);
    }
}
