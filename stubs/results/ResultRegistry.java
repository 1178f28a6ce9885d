// Stand-in for AndroidX ActivityResultRegistry under its readable field names, named results.ResultRegistry
// (codesByKey, launchedKeys and pendingResults are f.h_2's b, d and g).
package results;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class ResultRegistry extends f.h_2 {
    public final LinkedHashMap<String, Integer> codesByKey = b;
    public final ArrayList<String> launchedKeys = d;
    public final Bundle pendingResults = g;
}
