// Stand-in for Play services' Feature (an API feature by name and version), obfuscated as t5.c_2.
package t5;

public final class c_2 {

    private final String name;
    private final long version;

    public c_2(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return "Feature{name=" + name + ", version=" + version + "}";
    }
}
