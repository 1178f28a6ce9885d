// Stand-in for ML Kit's RemoteModelManager, obfuscated as k7.e_2.
package k7;

import java.io.File;
import java.util.Map;

public final class e_2 {

    /** Model managers by the model class they manage. */
    public final Map<Class<?>, x6.a_2> a;

    public e_2(File modelsDir) {
        this.a = Map.of(n7.b_2.class, new x6.a_2(() -> new m7.d_2(modelsDir)));
    }
}
