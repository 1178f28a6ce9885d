// Stand-in for Compose UI text's TextDirection (a value class of an int), obfuscated as b3.e_2.
package b3;

public final class e_2 {
    /** Content (the packed value): the direction follows the text. */
    public static final int c = 3;

    public final int a;

    public e_2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 direction && direction.a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
