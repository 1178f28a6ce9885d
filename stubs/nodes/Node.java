// Stand-in for Compose UI's SemanticsNode under the readable name nodes.Node.
package nodes;

import java.util.LinkedHashMap;
import java.util.Map;

/** A semantics node: the properties and actions set on it. */
public final class Node {
    public final Config config = new Config();

    /** SemanticsConfiguration: property key to value. */
    public static final class Config {
        public final Map<PropertyKey, Object> entries = new LinkedHashMap<>();
    }
}
