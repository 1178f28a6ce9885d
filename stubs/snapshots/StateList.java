// Stand-in for Compose runtime's SnapshotStateList, named snapshots.StateList.
package snapshots;

import java.util.List;

public interface StateList extends List<Object> {
}
