// Stand-in for AndroidX DataStore's default produceMigrations, obfuscated as e4.a_2 (e = the instance): no migrations.
package e4;

import java.util.Collections;
import java.util.List;

public final class a_2 implements l8.c_2 {
    public static final a_2 e = new a_2();

    @Override
    public List<?> e(Object context) {
        return Collections.emptyList();
    }
}
