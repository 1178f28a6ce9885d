// Stand-in for ML Kit's translate model manager, obfuscated as m7.d_2; models are the ones the app has stored.
package m7;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A language's model counts as downloaded when the app has stored a directory for it under the
 * models directory; English is built in.
 */
public final class d_2 {

    private final File modelsDir;

    public d_2(File modelsDir) {
        this.modelsDir = modelsDir;
    }

    /** Completes on the model executor with the downloaded models. */
    public l6.m_2<Set<n7.b_2>> a() {
        l6.m_2<Set<n7.b_2>> task = new l6.m_2<>();
        app.translate.DownloadExecutor.INSTANCE.execute(() -> {
            Set<n7.b_2> models = new LinkedHashSet<>();
            models.add(new n7.b_2("en"));
            File[] dirs = modelsDir.listFiles(File::isDirectory);
            if (dirs != null) {
                for (File dir : dirs) {
                    if (n7.a_2.a().contains(dir.getName())) {
                        models.add(new n7.b_2(dir.getName()));
                    }
                }
            }
            task.k(models);
        });
        return task;
    }
}
