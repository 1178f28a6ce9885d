// Stand-in for AndroidX SavedStateRegistry.SavedStateProvider, named savedstate.StateProvider.
package savedstate;

import android.os.Bundle;

public interface StateProvider {

    Bundle saveState();
}
