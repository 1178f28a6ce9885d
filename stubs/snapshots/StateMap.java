// Stand-in for Compose runtime's SnapshotStateMap, named snapshots.StateMap.
package snapshots;

import java.util.Map;

public interface StateMap extends Map<Object, Object> {
}
