// Stand-in for ML Kit's MlKitContext (its component registry), obfuscated as l7.f_2.
package l7;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Made on first use for the running application; translate models live in its no-backup files. */
public final class f_2 {

    private static f_2 instance;

    private final File modelsDir;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private f_2(Context context) {
        this.modelsDir = new File(context.getNoBackupFilesDir(), "mlkit_translate_models");
    }

    public static synchronized f_2 c() {
        if (instance == null) {
            instance = new f_2(currentApplication());
        }
        return instance;
    }

    /** The component of the type: the model manager or the translator factory. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T a(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            if (type == k7.e_2.class) {
                component = new k7.e_2(modelsDir);
            } else if (type == o7.a_2.class) {
                component = new o7.a_2(modelsDir);
            } else {
                throw new IllegalArgumentException("No ML Kit component " + type.getName());
            }
            components.put(type, component);
        }
        return (T) component;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MlKitContext has not been initialized", e);
        }
    }
}
