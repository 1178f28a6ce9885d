// Stand-in for Compose foundation's MutableInteractionSource, obfuscated as x.j_2.
package x;

import java.util.ArrayList;
import java.util.List;

/** Keeps the interactions emitted on it; nothing collects them in the stand-in. */
public class j_2 {
    private final List<h_2> emitted = new ArrayList<>();

    /** tryEmit. */
    public boolean c(h_2 interaction) {
        emitted.add(interaction);
        return true;
    }
}
