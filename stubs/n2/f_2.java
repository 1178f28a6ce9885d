// Stand-in for Compose UI's Role (a value class of an int), obfuscated as n2.f_2.
package n2;

public final class f_2 {
    public final int a;

    public f_2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 role && role.a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
