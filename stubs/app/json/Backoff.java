// Stand-in for ML Kit's exponential backoff runner, named app.json.Backoff.
package app.json;

import java.util.concurrent.Callable;

public final class Backoff {
    private static final int ATTEMPTS = 3;
    private static final long FIRST_DELAY_MS = 100L;

    private Backoff() {
    }

    /** Runs the task until it answers true, up to three times with a doubling pause; false when it never did. */
    public static boolean run(Callable<Boolean> task) throws InterruptedException {
        long delay = FIRST_DELAY_MS;
        for (int attempt = 0; attempt < ATTEMPTS; attempt++) {
            try {
                if (Boolean.TRUE.equals(task.call())) {
                    return true;
                }
            } catch (InterruptedException e) {
                throw e;
            } catch (Exception e) {
                // A failed attempt is retried like a refused one.
            }
            if (attempt + 1 < ATTEMPTS) {
                Thread.sleep(delay);
                delay *= 2;
            }
        }
        return false;
    }
}
