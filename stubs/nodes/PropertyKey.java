// Stand-in for Compose UI's SemanticsPropertyKey under the readable name nodes.PropertyKey.
package nodes;

public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
