// Stand-in for AndroidX lifecycle's CreationExtras, named viewmodel.Extras: extra values by key for a view model
// factory.
package viewmodel;

import java.util.LinkedHashMap;

public class Extras {
    public final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();
}
