// Stand-in for Compose UI's Dp (boxed) under the readable name app.unit.DpValue.
package app.unit;

public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpValue && c3.f_2.a(((DpValue) other).value, value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return c3.f_2.b(value);
    }
}
