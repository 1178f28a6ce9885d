// Stand-in for Compose UI text's TextDecoration (a bit mask), obfuscated as b3.l_2.
package b3;

public final class l_2 {
    /** None. */
    public static final l_2 b = new l_2(0);
    /** Underline. */
    public static final l_2 c = new l_2(1);

    public final int a;

    public l_2(int mask) {
        this.a = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 decoration && decoration.a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
