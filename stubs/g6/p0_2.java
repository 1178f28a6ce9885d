// Stand-in for AndroidX DataStore's DataMigrationInitializer.runMigrations, obfuscated as g6.p0_2.
package g6;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class p0_2 {
    private p0_2() {
    }

    /** Each migration edits the preferences in turn, through the store's own update. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object a(List<?> migrations, c4.j_2 api) {
        for (Object migration : migrations) {
            api.a.update((Function1) migration);
        }
        return Unit.INSTANCE;
    }
}
