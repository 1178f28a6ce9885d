// Stand-in for ML Kit Translate's model file loader (rapid-response model files), obfuscated as translate.ModelLoader.
package translate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import models.ModelType;

/**
 * Model files live under the app's own storage; rapid-response model texts come from the
 * source it is given (no remote config is reached).
 */
public class ModelLoader {

    public final Config config;
    public final Storage storage;
    public final LoggingDeps loggingDeps;

    public ModelLoader(File baseDir, Map<String, String> remoteValues, Object owner, Object transport) {
        this.config = new Config(remoteValues::get);
        this.storage = new Storage(baseDir);
        this.loggingDeps = new LoggingDeps(owner, transport);
    }

    /** The code of a language pair as the model files name it, e.g. "en_de". */
    public static String pairCode(String source, String target) {
        return source + "_" + target;
    }

    /** Writes the text to the file in the directory; null text writes nothing. */
    public static void writeModelFile(File dir, String name, String content) throws IOException {
        if (content == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static final class Config {

        public final Source source;

        Config(Source source) {
            this.source = source;
        }
    }

    public interface Source {

        String lookup(String key);
    }

    public static final class Storage {

        private final File baseDir;

        Storage(File baseDir) {
            this.baseDir = baseDir;
        }

        /** The directory of a model: base/type/name, made when create is set. */
        public File resolveModelDir(String modelName, ModelType type, boolean create) {
            File dir = new File(new File(baseDir, type.name().toLowerCase(java.util.Locale.ROOT)), modelName);
            if (create) {
                dir.mkdirs();
            }
            return dir;
        }
    }

    public static final class LoggingDeps {

        public final Object owner;
        public final Object transport;

        LoggingDeps(Object owner, Object transport) {
            this.owner = owner;
            this.transport = transport;
        }
    }
}
