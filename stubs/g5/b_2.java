// Stand-in for Google datatransport's Encoding, obfuscated as g5.b_2: a payload encoding named by a string.
package g5;

public final class b_2 {
    private final String name;

    public b_2(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
