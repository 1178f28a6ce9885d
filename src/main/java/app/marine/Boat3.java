/*
 * Immutable value of two double measurements and an integer chain length, with equality, hashing
 * and a string form over all three fields.
 */
package app.marine;

/** Корпус лодки в метрах + длина цепи. */
public final class Boat3 {

    public final double lengthM;
    public final double bowM;
    public final int chainM;

    public Boat3(double lengthM, double bowM, int chainM) {
        this.lengthM = lengthM;
        this.bowM = bowM;
        this.chainM = chainM;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Boat3)) {
            return false;
        }
        Boat3 other = (Boat3) o;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals in line with Double.hashCode, which also tells 0.0 and -0.0 apart.
        if (Double.compare(lengthM, other.lengthM) != 0) {
            return false;
        }
        if (Double.compare(bowM, other.bowM) != 0) {
            return false;
        }
        return chainM == other.chainM;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(lengthM) * 31;
        result = androidx.fragment.app.y_2.b(bowM, result, 31);
        return Integer.hashCode(chainM) + result;
    }

    @Override
    public final String toString() {
        return o4.a_2.p(lengthM, "Boat(lengthM=", ", bowM=").append(bowM).append(", chainM=").append(chainM)
                .append(")").toString();
    }
}
