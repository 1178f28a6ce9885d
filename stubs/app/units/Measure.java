// Stand-in for Compose UI's Dp (a length in density-independent pixels) under an invented name.
package app.units;

public final class Measure {
    public final float value;

    public Measure(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Measure && Float.compare(((Measure) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return value + ".dp";
    }
}
