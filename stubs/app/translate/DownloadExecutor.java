// Stand-in for ML Kit's background executor of model work, obfuscated as app.translate.DownloadExecutor.
package app.translate;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DownloadExecutor implements Executor {

    public static final DownloadExecutor INSTANCE = new DownloadExecutor();

    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "mlkit-model");
        t.setDaemon(true);
        return t;
    });

    private DownloadExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        worker.execute(command);
    }
}
