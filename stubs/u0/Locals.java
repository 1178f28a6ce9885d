// Stand-in for Compose runtime's composition local map implementation (the composer's provided values), u0.Locals.
package u0;

import java.util.HashMap;

/** The values provided at one point of the composition; immutable, {@link #with} makes a new one. */
public final class Locals implements runtime.LocalMap, runtime.ScopeInfo, runtime.LocalValues {
    static final Locals EMPTY = new Locals(new HashMap<>());

    private final HashMap<l1_2, Object> values;

    private Locals(HashMap<l1_2, Object> values) {
        this.values = values;
    }

    /** The value provided for the local here, or the local's default. */
    Object read(l1_2 local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        return local.defaultValue();
    }

    Locals with(m1_2[] provided) {
        HashMap<l1_2, Object> map = new HashMap<>(values);
        for (m1_2 v : provided) {
            map.put(v.a, v.b);
        }
        return new Locals(map);
    }
}
