// Stand-in for ML Kit's direct executor (runs work on the calling thread), obfuscated as l7.n_2.
package l7;

import java.util.concurrent.Executor;

public enum n_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
