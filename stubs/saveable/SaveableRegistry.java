// Stand-in for Compose runtime-saveable's SaveableStateRegistryImpl, named saveable.SaveableRegistry.
package saveable;

import scatter.SlotMap;

public final class SaveableRegistry {
    /** Values restored from the saved state, by key, each a list; null when there were none. */
    public SlotMap restored;
    /** Registered value providers, by key, each a list of Function0; null before the first one. */
    public SlotMap providers;

    SaveableRegistry() {
    }
}
