// Stand-in for Firebase datatransport's Encoding (a payload encoding by name), obfuscated as payload.PayloadEncoding.
package payload;

public final class PayloadEncoding {

    private final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PayloadEncoding e && e.name.equals(name);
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
