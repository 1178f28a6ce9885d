// Stand-in for AndroidX ActivityResultRegistry's saved state, named results.ResultRegistry: request codes by key,
// the keys launched and the results that came before their callback.
package results;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ResultRegistry {
    public final LinkedHashMap<String, Integer> codesByKey = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Bundle pendingResults = new Bundle();
}
