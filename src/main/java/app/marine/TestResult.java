/*
 * Immutable marker pairing an integer id with an ok flag; equality needs both to match.
 */
package app.marine;

public final class TestResult implements Marker {
    public final int id;
    public final boolean isOk;

    public TestResult(int id, boolean isOk) {
        this.id = id;
        this.isOk = isOk;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TestResult)) {
            return false;
        }
        TestResult testResult = (TestResult) obj;
        if (this.id != testResult.id) {
            return false;
        }
        return this.isOk == testResult.isOk;
    }

    @Override
    public final int hashCode() {
        // For id 2 and true: 2 * 31 + Boolean.hashCode(true) = 62 + 1231 = 1293.
        return Boolean.hashCode(this.isOk) + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        // Prints under the label Test, with isOk shown as ok.
        return "Test(id=" + this.id + ", ok=" + this.isOk + ")";
    }
}
