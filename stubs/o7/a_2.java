// Stand-in for ML Kit's TranslatorImpl.Factory (what a translator is built from), obfuscated as o7.a_2.
package o7;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import com.google.mlkit.nl.translate.internal.TranslateJni;

import translate.ModelLoader;

public final class a_2 {

    /** Where the app's translate models are stored. */
    public final File a;
    /** The translation engines, one per language pair. */
    public final Engines b;
    /** The logging setup: a the owner, b the transport (none: nothing is logged anywhere). */
    public final LoggingConfig c = new LoggingConfig();
    /** Usage tracking; its tracker runs on a background executor. */
    public final Usage d = new Usage();
    /** The translators' executor. */
    public final Executors e = new Executors();
    /** The cancellation source handed to translators (none is used). */
    public final Object f = null;
    /** The close guards of translators. */
    public final CloseGuards g = new CloseGuards();

    public a_2(File modelsDir) {
        this.a = modelsDir;
        this.b = new Engines(modelsDir);
    }

    public static final class Engines {

        private final File modelsDir;
        private final Map<n7.d_2, TranslateJni> engines = new HashMap<>();

        Engines(File modelsDir) {
            this.modelsDir = modelsDir;
        }

        /** The engine of the options' language pair. */
        public synchronized TranslateJni c(n7.d_2 options) {
            return engines.computeIfAbsent(options, o -> new TranslateJni(new ModelLoader(modelsDir, Map.of(), null, null)));
        }
    }

    public static final class LoggingConfig {

        public final Object a = null;
        public final Object b = null;
    }

    public static final class Usage {

        public final Tracker a = new Tracker();
    }

    public static final class Tracker {

        public final Executor b = app.translate.DownloadExecutor.INSTANCE;
    }

    public static final class Executors {

        public final x6.a_2 a = new x6.a_2(() -> app.translate.DownloadExecutor.INSTANCE);
    }

    public static final class CloseGuards {

        public final Object a = new Object();
    }
}
