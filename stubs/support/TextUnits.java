// Stand-in for Compose UI's TextUnitKt (sp) under a readable name.
package support;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return g6.n0_2.d(value);
    }
}
