// Stand-in for Compose UI's PointerEvent under a readable name.
package pointer;

import java.util.List;

public class TouchEvent {
    public List<TouchChange> changes;
}
