// Stand-in for Compose UI's Constraints (boxed) under the readable name units.ConstraintsValue.
package units;

public final class ConstraintsValue {
    public final long value;

    public ConstraintsValue(long value) {
        this.value = value;
    }
}
